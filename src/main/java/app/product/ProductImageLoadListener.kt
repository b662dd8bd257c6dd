/*
 * Reacts to buy-photo load events by showing or hiding the scene's buy photo and its progress
 * view, using the photo view's tag to record the URL that started loading.
 */
package app.product

import android.view.View
import image.ImageLoadListener
import info.zendetia.wcj.module.scanner.product.ProductScene

class ProductImageLoadListener(
    @JvmField val scene: ProductScene,
    @JvmField val imageUrl: String
) :
    ImageLoadListener {
    override fun onLoadStarted() {
        scene.presenter.buyPhoto.setVisibility(View.VISIBLE)
        scene.presenter.buyPhoto.tag = imageUrl
        scene.presenter.buyPhotoProgress.setVisibility(View.GONE)
    }

    override fun onLoadFailed(exception: Exception) {
        // Hides the photo only when no URL tag is recorded. Once a tag is set, a failed load
        // leaves the photo visible.
        if (scene.presenter.buyPhoto.tag == null) {
            scene.presenter.buyPhoto.visibility = View.GONE
        }
        scene.presenter.buyPhotoProgress.visibility = View.GONE
    }

}
