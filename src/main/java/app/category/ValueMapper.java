/*
 * Maps a value through a OneArgFunction and casts the result by index: 0 expects a String and any
 * other index a List.
 */
package app.category;

import java.util.List;

import androidx.annotation.NonNull;

import app.functions.OneArgFunction;
import app.rx.MapperFn;

public final class ValueMapper implements MapperFn {

    public final int index;
    @NonNull
    public final OneArgFunction function;

    public ValueMapper(@NonNull final OneArgFunction function, int index2) {
        index = index2;
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        OneArgFunction function;
        // For example, index 0 with a function returning a List throws ClassCastException, while
        // index 2 accepts that List.
        switch (index) {
            case 0: {
                function = this.function;
                return (String) function.invoke(p1);
            }
            default: {
                function = this.function;
                return (List) function.invoke(p1);
            }
        }
    }

}
