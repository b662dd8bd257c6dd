/*
 * Wraps one function as both an nd.e_2 test and an nd.c_2 accept. test casts the function's result
 * to Boolean and unboxes it, so a non-Boolean result throws ClassCastException and a null one
 * throws NullPointerException.
 */
package app.ingredients2;

public final class PredicateConsumer implements nd.e_2, nd.c_2 {
    public final pe.l_2 function;

    public PredicateConsumer(pe.l_2 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p1) {
        pe.l_2 function = this.function;
        qe.h_2.f(function, "$tmp0");
        return (Boolean) function.i(p1);
    }

    @Override
    public final void accept(Object p1) {
        pe.l_2 function = this.function;
        qe.h_2.f(function, "$tmp0");
        function.i(p1);
    }
}
