/*
 * Pairs a OneArgFunction with an index and exposes it both as a MapperFn that casts the result to
 * Outcome and as a lifecycle Observer that discards the result.
 */
package app.category;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.functions.OneArgFunction;
import app.result.Outcome;
import app.rx.MapperFn;

public final class ResultMapper implements Observer, MapperFn {

    public final int index;
    @NonNull
    public final OneArgFunction function;

    public ResultMapper(@NonNull final OneArgFunction function, int i) {
        index = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        OneArgFunction function = this.function;
        // A non-Outcome result throws ClassCastException, and null is returned unchanged.
        return (Outcome) function.invoke(p1);
    }

    @Override
    public final void onChanged(Object p1) {
        OneArgFunction function;
        // Cases 0, 1 and default each invoke function with the value, so any index gives the same
        // observer behaviour.
        switch (index) {
            case 0: {
                function = this.function;
                function.invoke(p1);
                return;
            }
            case 1: {
                function = this.function;
                function.invoke(p1);
                return;
            }
            default: {
                function = this.function;
                function.invoke(p1);
                return;
            }
        }
    }

}
