/*
 * Carries a paged product search's result to the page callback. On a failure that is not a client
 * error, it repeats the same query and offset on the backup source.
 */
package app.catalog

import app.ingredients2.PageResultCallback
import info.zendetia.wcj.api.interactor.ApiResponseException
import info.zendetia.wcj.api.model.ProductModel
import info.zendetia.wcj.api.request.FindProductsRequest
import info.zendetia.wcj.api.request.FindProductsRequestBase
import interactor.ResponseObserver

class ProductSearchObserver(pageCallback: PageResultCallback, val searchCache: ProductSearchCache, request: FindProductsRequest): ResponseObserver<FindProductsRequestBase, List<ProductModel>>() {

    /**
     * PageResultCallback must be a subtype of this base observer type, so the callback can be
     * passed straight to the backup's execute.
     */
    private val callback: ResponseObserver<FindProductsRequestBase, List<ProductModel>> = pageCallback

    /**
     * Stored as the base request type that the search sources take.
     */
    private val searchRequest: FindProductsRequestBase = request

    override fun onSuccess(item: List<ProductModel>) {
        callback.onSuccess(item)
    }

    // Client errors go to the caller; any other failure is retried on the backup source
    override fun handleError(error: ApiResponseException) {
        if (error.statusCode in 400..499) {
            callback.onError(error)
        } else {
            searchCache.backup.execute(searchRequest, callback)
        }
    }

}
