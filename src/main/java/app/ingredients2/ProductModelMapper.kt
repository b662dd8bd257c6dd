package app.ingredients2

import info.zendetia.wcj.api.model.ProductModel
import ingredients.list.ProductItem

/**
 * Keeps only id, name, pack size and photo filename from the API model.
 */
internal object ProductModelMapper : (ProductModel) -> ProductItem {
    override fun invoke(it: ProductModel): ProductItem {
        return ProductItem(
            productId = it.id,
            productName = it.name(),
            packSize = it.packSize,
            photoFilename = it.photoFilename
        )
    }
}
