/*
 * Adapts one OneArgFunction to ConsumerFn, which drops the result, and to MapperFn, which returns
 * it cast to Identifiable.
 */
package app.category;

import androidx.annotation.NonNull;

import app.core.adapter.Identifiable;
import app.functions.OneArgFunction;
import app.rx.ConsumerFn;
import app.rx.MapperFn;

public final class FunctionCallbackAdapter implements ConsumerFn, MapperFn {

    @NonNull
    public final OneArgFunction function;

    public FunctionCallbackAdapter(@NonNull final OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        OneArgFunction function = this.function;
        function.invoke(p1);
    }

    @Override
    public final Object apply(Object p1) {
        OneArgFunction function = this.function;
        // The cast throws ClassCastException for a result that is not Identifiable, and a null
        // result passes through.
        return (Identifiable) function.invoke(p1);
    }

}
