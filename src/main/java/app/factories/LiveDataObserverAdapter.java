/*
 * Adapts one Kotlin single-argument function to both an Rx Function and a LiveData Observer:
 * apply() returns the function's result, while onChanged() calls it and drops the result.
 */
package app.factories;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserverAdapter implements Function, Observer {

    public final int kind;
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches invoke the function the same way, so the kind does not change the result.
        switch (kind) {
            case 0:
                return function.invoke(obj);
            default:
                return function.invoke(obj);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
