/*
 * Adapts one OneArgFunction to a lifecycle Observer that ignores the result and to a MapperFn that
 * returns the result as a Source.
 */
package app.category;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.functions.OneArgFunction;
import app.rx.MapperFn;
import app.stream.Source;

public final class ObservableAdapter implements MapperFn, Observer {

    @NonNull
    public final OneArgFunction function;

    public ObservableAdapter(@NonNull final OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p1) {
        OneArgFunction function = this.function;
        function.invoke(p1);
    }

    @Override
    public final Object apply(Object p1) {
        OneArgFunction function = this.function;
        // Null results pass the cast, and any other result that is not a Source throws
        // ClassCastException.
        return (Source) function.invoke(p1);
    }

}
