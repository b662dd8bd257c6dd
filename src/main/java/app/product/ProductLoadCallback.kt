/*
 * Receives the product fetched by code when the screen is reopened from history, and writes a new
 * ProductInfo into the view model's scanResult for the screen to observe. Errors are dropped, so
 * the product built from the arguments stays shown.
 */
package app.product

import info.zendetia.wcj.api.interactor.ApiResponseException
import info.zendetia.wcj.api.model.ProductModel

import interactor.ResponseObserver
import info.zendetia.wcj.api.request.ProductGtinRequest

internal class ProductLoadCallback(private val viewModel: IngredientScanViewModel) : ResponseObserver<ProductGtinRequest, ProductModel>() {
    override fun onSuccess(product: ProductModel) {
        viewModel.scanResult.value = ProductInfo(
                product.id(),
                product.name(),
                product.gtin(),
                product.packSize(),
                product.nutriScore(),
                product.photoFilename(),
                !product.ingredients().isEmpty(),
                product.buyButton(),
                product.url(),
                product.label())
    }

    public override fun handleError(error: ApiResponseException) {}
}
