/*
 * Forwards a product lookup's result to the screen's callback. For any failure with a status
 * outside 400..499, it reissues the stored productRequest on productCache's backup source.
 */
package app.catalog

import info.zendetia.wcj.api.interactor.ApiResponseException
import info.zendetia.wcj.api.model.ProductModel
import info.zendetia.wcj.api.request.ProductGtinRequest
import interactor.ResponseObserver

class ProductDetailObserver(val callback: ResponseObserver<ProductGtinRequest, ProductModel>, val productCache: ProductCache, val productRequest: ProductGtinRequest): ResponseObserver<ProductGtinRequest, ProductModel>() {

    override fun onSuccess(item: ProductModel) {
        callback.onSuccess(item)
    }

    // Client errors go to the caller; any other failure is retried on the backup source
    override fun handleError(error: ApiResponseException) {
        if (error.statusCode in 400..499) {
            callback.onError(error)
        } else {
            // For example, statusCode 500 fails the range check and reaches this branch, while 499
            // falls inside the inclusive range and stays with the caller.
            productCache.backup.execute(productRequest, callback)
        }
    }
}
