/*
 * Acts as a callback that passes a received list straight to the scene's lazily fetched adapter.
 */
package app.product

import info.zendetia.wcj.module.scanner.product.ProductScene

class ProductListUpdater(@JvmField val scene: ProductScene) :
    ((List<*>) -> Unit) {
    override fun invoke(data: List<*>) {
        scene.adapterLazy.get()
            .setItems(data)
    }
}
