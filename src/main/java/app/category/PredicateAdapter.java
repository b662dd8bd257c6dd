/*
 * A lifecycle Observer that ignores the function's result and a PredicateFn that reads it as a
 * Boolean, the same pairing as BooleanPredicateAdapter but without an index.
 */
package app.category;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.functions.OneArgFunction;
import app.rx.PredicateFn;

public final class PredicateAdapter implements PredicateFn, Observer {

    @NonNull
    public final OneArgFunction function;

    public PredicateAdapter(@NonNull final OneArgFunction predicate1) {
        function = predicate1;
    }

    @Override
    public final void onChanged(Object p1) {
        OneArgFunction function = this.function;
        function.invoke(p1);
    }

    @Override
    public final boolean test(Object p1) {
        OneArgFunction function = this.function;
        // Unboxing means a null result throws NullPointerException.
        return (Boolean) function.invoke(p1);
    }

}
