/*
 * Lets one wrapped function serve three callback shapes: accept() discards its result, apply()
 * casts it to ResultModel and test() unboxes it as a Boolean.
 */
package app.factories;

import models.ResultModel;

public final class LambdaAdapter implements nd.e_2, nd.d_2, nd.c_2 {

    public final pe.l_2 function;

    public LambdaAdapter(pe.l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        function.i(obj);
    }

    @Override
    public final Object apply(Object obj) {
        return (ResultModel) function.i(obj);
    }

    @Override
    public final boolean test(Object obj) {
        return (Boolean) function.i(obj);
    }
}
