/*
 * Wraps a single function for two callback interfaces, nd.c_2 accept and LiveData Observer
 * onChanged. Each callback passes its value to function.i.
 */
package app.ingredients2;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements nd.c_2, Observer {
    public final pe.l_2 function;

    public FunctionObserver(pe.l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        pe.l_2 function = this.function;
        qe.h_2.f(function, "$tmp0");
        function.i(value);
    }

    @Override
    public final void onChanged(Object value) {
        pe.l_2 function = this.function;
        qe.h_2.f(function, "$tmp0");
        function.i(value);
    }
}
