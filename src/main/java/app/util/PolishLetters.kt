package app.util

/**
 * Whether a text holds a Polish letter (the built copy of AppUtils.containsPolishCharacters; AppUtils' other
 * members are library internals that can't be built).
 */
object PolishLetters {
    /**
     * Nine fixed letters are tested one by one, ignoring case; the first match ends the check.
     */
    @JvmStatic
    fun containsPolishCharacters(str: String): Boolean =
        str.contains("ę", true) || str.contains("ó", true) || str.contains("ą", true) || str.contains("ś", true) ||
            str.contains("ł", true) || str.contains("ż", true) || str.contains("ź", true) || str.contains("ć", true) ||
            str.contains("ń", true)

    /**
     * The same check under the name the category's list calls it.
     */
    @JvmStatic
    fun isPolishLetter(str: String): Boolean = containsPolishCharacters(str)
}
