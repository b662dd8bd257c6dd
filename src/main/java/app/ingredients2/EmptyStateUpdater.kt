package app.ingredients2

import app.core.adapter.Identifiable

internal class EmptyStateUpdater(private val viewModel: ProductSearchViewModel) : (MutableList<Identifiable>) -> Unit {
    override fun invoke(p1: MutableList<Identifiable>) {
        viewModel.isLoading.value = !p1.isEmpty()
    }
}
