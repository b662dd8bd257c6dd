/*
 * Hands the list to f.c and returns that result with no other work.
 */
package app.ingredients2

import jd.f

object FlattenSearchItems : (MutableList<Any>) -> f<Any> {
    override fun invoke(it: MutableList<Any>): f<Any> {
        return f.c(it)
    }
}
