/*
 * Lets one OneArgFunction act both as a lifecycle Observer, whose result is discarded, and as a
 * MapperFn, whose result is cast to List.
 */
package app.category;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.functions.OneArgFunction;
import app.rx.MapperFn;

public final class FunctionAdapter implements Observer, MapperFn {

    public final int index;
    @NonNull
    public final OneArgFunction function;

    public FunctionAdapter(@NonNull final OneArgFunction function, int iterationIndex) {
        index = iterationIndex;
        this.function = function;
    }

    @Override
    public final void onChanged(Object p1) {
        OneArgFunction function;
        // Both branches invoke function the same way, so index 0 and any other index behave
        // identically here.
        switch (index) {
            case 0: {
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

    @Override
    public final Object apply(Object p1) {
        OneArgFunction function = this.function;
        // A non-List result throws ClassCastException, while null passes the cast and is returned
        // as is.
        return (List) function.invoke(p1);
    }

}
