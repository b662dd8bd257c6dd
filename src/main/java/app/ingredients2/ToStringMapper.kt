/*
 * Converts a CharSequence into a String with toString, nothing more.
 */
package app.ingredients2

object ToStringMapper : (CharSequence) -> String {
    override fun invoke(p1: CharSequence): String {
        return p1.toString()
    }
}
