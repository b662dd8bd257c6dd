/*
 * Forwards apply() to the wrapped function and casts its result, to ArticleItemModel when kind is
 * 0 and to jd.g_2 otherwise, so a mismatched result throws ClassCastException.
 */
package app.factories;

import info.zendetia.wcj.api.model.ArticleItemModel;

public final class FunctionWrapper implements nd.d_2 {

    public final int kind;
    public final pe.l_2 function;

    public FunctionWrapper(pe.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return (ArticleItemModel) function.i(obj);
            default:
                return (jd.g_2) function.i(obj);
        }
    }
}
