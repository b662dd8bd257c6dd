/*
 * Receives one page of product search results and writes it into the view model's products. It
 * also records whether another page may follow.
 */
package app.ingredients2

import info.zendetia.wcj.api.interactor.ApiResponseException
import info.zendetia.wcj.api.model.ProductModel
import info.zendetia.wcj.api.request.FindProductsRequestBase
import interactor.ResponseObserver

class PageResultCallback(private val viewModel: ProductSearchViewModel, private val page: Int) : ResponseObserver<FindProductsRequestBase, List<ProductModel>>() {
    override fun handleError(responseException: ApiResponseException) {
        viewModel.hasMore = false
        // Setting the same list again still notifies observers, so the list is rebuilt without the
        // loading entry.
        viewModel.products.value = viewModel.products.value
    }

    override fun onSuccess(result: List<ProductModel>) {
        viewModel.hasMore = result.isNotEmpty()

        // Page 0 replaces the list, and later pages append to it: 3 held plus 5 fetched gives 8.
        if (page > 0) {
            val fetched: MutableList<ProductModel> = ArrayList(viewModel.getCurrentProducts())
            fetched.addAll(result)
            viewModel.products.value = fetched
        } else {
            viewModel.products.value = result
        }
    }
}
