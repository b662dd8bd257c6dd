/*
 * Wraps one OneArgFunction as a MapperFn returning Outcome and as a lifecycle Observer, with the
 * stored index choosing the onChanged branch.
 */
package app.category;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.functions.OneArgFunction;
import app.result.Outcome;
import app.rx.MapperFn;

public final class ResultCallbackAdapter implements MapperFn, Observer {

    public final int index;
    @NonNull
    public final OneArgFunction function;

    public ResultCallbackAdapter(@NonNull final OneArgFunction function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        OneArgFunction function = this.function;
        // Null passes the cast, and a result that is not an Outcome throws ClassCastException.
        return (Outcome) function.invoke(p1);
    }

    @Override
    public final void onChanged(Object p1) {
        OneArgFunction function;
        // Index 1 and every other value reach the same call, so observer behaviour does not depend
        // on index.
        switch (index) {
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
