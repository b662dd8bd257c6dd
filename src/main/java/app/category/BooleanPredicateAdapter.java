/*
 * Wraps one OneArgFunction so it can serve as a PredicateFn or as a lifecycle Observer, and both
 * paths hand the incoming value straight to that function.
 */
package app.category;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.functions.OneArgFunction;
import app.rx.PredicateFn;

public final class BooleanPredicateAdapter implements PredicateFn, Observer {

    public final int index;
    @NonNull
    public final OneArgFunction function;

    public BooleanPredicateAdapter(@NonNull final OneArgFunction function,  int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void onChanged(Object p1) {
        OneArgFunction function;
        // Both branches pass the value to function unchanged, so index does not alter what an
        // observer update does.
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

    @Override
    public final boolean test(Object p1) {
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException
        // and a non-Boolean one throws ClassCastException.
        OneArgFunction function = this.function;
        return (Boolean) function.invoke(p1);
    }

}
