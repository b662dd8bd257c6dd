package ingredients.list

/**
 * The sections of the ingredient list; id is the section row's id, apart from every other row's.
 */
enum class SectionId(val id: Int) {
    INGREDIENTS(-200000),
    PRODUCTS(-300000)
}
