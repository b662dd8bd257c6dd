package app.factories;

public final class LiveDataObserverAdapter implements nd.d_2, androidx.lifecycle.t_2 {

    public final int kind;
    public final pe.l_2 function;

    public LiveDataObserverAdapter(pe.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return (t.i_2) function.i(obj);
            default:
                return (ee.d_2) function.i(obj);
        }
    }

    /**
     * As an observer, the function's result is discarded; only apply returns it, cast by kind.
     */
    @Override
    public final void e(Object obj) {
        function.i(obj);
    }
}
