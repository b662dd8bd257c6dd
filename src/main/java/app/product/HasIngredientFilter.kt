package app.product

/**
 * Keeps only the rows that carry a matched ingredient entity.
 */
object HasIngredientFilter {
    @JvmField
    val FILTER: (ProductIngredient) -> Boolean = { it.ingredient != null }
}
