package app.ui.provider

/**
 * Sections of the product list that get a header row, numbered from 1 as the view model passes them.
 */
enum class ProductHeader {
    HEADER_LIKED,
    HEADER_DISLIKED,
    HEADER_POSITIVE,
    HEADER_NEGATIVE,
    HEADER_DIETS,
    HEADER_INGREDIENTS,
    HEADER_REMAINING_INGREDIENTS;

    companion object {
        /**
         * The section numbered value: 1 liked, 2 disliked, 3 positive, 4 negative, 5 diets, 6 label,
         * 7 remaining ingredients.
         */
        @JvmStatic
        fun of(value: Int): ProductHeader = values()[value - 1]
    }
}
