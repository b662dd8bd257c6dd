/*
 * Consumes each value by passing it to a OneArgFunction and dropping the result.
 */
package app.category;

import androidx.annotation.NonNull;

import app.functions.OneArgFunction;
import app.rx.ConsumerFn;

public final class ValueConsumer implements ConsumerFn {

    public final int index;
    @NonNull
    public final OneArgFunction function;

    public ValueConsumer(@NonNull final OneArgFunction function, int i) {
        index = i;
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        OneArgFunction function;
        // Index 0 and all other indexes run the same call, so the index does not change what
        // accept does.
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

}
