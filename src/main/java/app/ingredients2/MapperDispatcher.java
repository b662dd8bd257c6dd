/*
 * Serves as an nd.d_2 through apply and as a LiveData Observer through onChanged, with kind
 * deciding how onChanged reads target. apply treats target as a pe.l_2 function regardless of kind
 * and casts its result to jd.g_2. In onChanged, kind 1 passes the value to that function. Any
 * other kind treats target as a DietsListAdapter and sets the value as its item list.
 */
package app.ingredients2;

import app.diets.list.DietsListAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MapperDispatcher implements nd.d_2, Observer {
    public final int kind;
    public final Object target;

    public MapperDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object p1) {
        pe.l_2 function = (pe.l_2) this.target;
        qe.h_2.f(function, "$tmp0");
        return (jd.g_2) function.i(p1);
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                pe.l_2 function = (pe.l_2) target;
                qe.h_2.f(function, "$tmp0");
                function.i(value);
                return;
            default:
                ((DietsListAdapter) target).setItems((List) value);
                return;
        }
    }
}
