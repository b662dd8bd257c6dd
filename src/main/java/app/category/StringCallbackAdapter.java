/*
 * Exposes one OneArgFunction as a ConsumerFn, a lifecycle Observer and a MapperFn, and only apply
 * returns the result, cast to String.
 */
package app.category;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.functions.OneArgFunction;
import app.rx.ConsumerFn;
import app.rx.MapperFn;

public final class StringCallbackAdapter implements ConsumerFn, MapperFn, Observer {

    @NonNull
    public final OneArgFunction function;
    
    public StringCallbackAdapter(OneArgFunction function1) {
        function = function1;
    }
    
    @Override
    public final void accept(Object p1) {
        OneArgFunction function = this.function;
        function.invoke(p1);
    }

    @Override
    public final Object apply(Object p1) {
        OneArgFunction function = this.function;
        // A non-String result throws ClassCastException, and null is returned as is.
        return (String) function.invoke(p1);
    }

    @Override
    public final void onChanged(Object p1) {
        OneArgFunction function = this.function;
        function.invoke(p1);
    }

}
