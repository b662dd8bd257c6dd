/*
 * Passes the list to f.c and returns that result as is.
 */
package app.ingredients2

import jd.f

object FlattenIngredientItems : (MutableList<Any>) -> f<Any> {
    override fun invoke(it: MutableList<Any>): f<Any> {
        return f.c(it)
    }
}
