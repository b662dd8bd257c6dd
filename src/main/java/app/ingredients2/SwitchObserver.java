/*
 * Passes every LiveData value to the stored function. Both kind branches do the same, so kind does
 * not change behaviour. Unlike the other dispatchers, the constructor takes the function first and
 * kind second.
 */
package app.ingredients2;

import androidx.lifecycle.Observer;

public final class SwitchObserver implements Observer {
    public final int kind;
    public final pe.l_2 function;

    public SwitchObserver(pe.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        pe.l_2 function = this.function;
        switch (kind) {
            case 0:
                qe.h_2.f(function, "$tmp0");
                function.i(value);
                break;
            default:
                qe.h_2.f(function, "$tmp0");
                function.i(value);
        }
    }
}
