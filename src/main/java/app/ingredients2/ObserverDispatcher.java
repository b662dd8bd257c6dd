package app.ingredients2;

import androidx.lifecycle.Observer;

import base.BaseFragment;

/**
 * accept and onChanged expect target to be the function; b expects it to be a BaseFragment,
 * whatever kind is.
 */
public final class ObserverDispatcher implements nd.c_2, Observer, v7.a_2 {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object p1) {
        pe.l_2 function = (pe.l_2) this.target;
        qe.h_2.f(function, "$tmp0");
        function.i(p1);
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Both branches make the same call, so kind does not change what onChanged does.
        switch (kind) {
            case 1:
                qe.h_2.f((pe.l_2) target, "$tmp0");
                ((pe.l_2) target).i(value);
                break;
            default:
                qe.h_2.f((pe.l_2) target, "$tmp0");
                ((pe.l_2) target).i(value);
        }
    }

    @Override
    public final void b(v7.m_2 task) {
        BaseFragment fragment = (BaseFragment) this.target;
        fragment.userSession.finish();
    }
}
