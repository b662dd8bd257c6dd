/*
 * Sets the view model's hasIngredients flag to whether the list has any elements.
 */
package app.ingredients2

internal class EmptyStateUpdater(private val viewModel: ProductSearchViewModel) : (MutableList<Any>) -> Unit {
    override fun invoke(p1: MutableList<Any>) {
        viewModel.hasIngredients.value = !p1.isEmpty()
    }
}
