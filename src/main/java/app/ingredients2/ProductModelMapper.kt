/*
 * Maps an API product model to a product row item, copying the id, name and pack size and using
 * the photo file name as the photo.
 */
package app.ingredients2

import info.zendetia.wcj.api.model.ProductModel
import ingredients.list.ProductDisplayableItem as ProductItem

internal object ProductModelMapper : (ProductModel) -> ProductItem {
    override fun invoke(it: ProductModel): ProductItem {
        return ProductItem(
            id = it.id,
            name = it.name,
            packSize = it.packSize,
            photo = it.photoFilename
        )
    }
}
