/*
 * Converts a CharSequence into an immutable String, for example to pass edited text on.
 */
package app.category

object ToStringMapper : (CharSequence) -> String {
    override operator fun invoke(text: CharSequence): String {
        return text.toString()
    }
}
