/*
 * Renders a ProductInfo into the product scene's views and is called with each new value,
 * including null. A null value hides the whole product area. Otherwise it fills the header, photo,
 * pack size, nutri-score, no-ingredients notice and buy photo. The buy photo's view tag holds the
 * last URL that began loading, set by ProductImageLoadListener, so repeat renders of the same URL
 * skip a reload.
 */
package app.product

import android.view.View
import info.zendetia.wcj.R
import info.zendetia.wcj.module.scanner.product.ProductScene

class ProductUiRenderer(@JvmField val scene: ProductScene) :
    ((ProductInfo?) -> Unit) {
    override fun invoke(info: ProductInfo?) {
        // Null means no product: details are gone, while content stays INVISIBLE and keeps its
        // layout space.
        if (info == null) {
            scene.presenter.productDetails.setVisibility(View.GONE)
            scene.presenter.productContent.setVisibility(View.INVISIBLE)
            return
        }
        scene.presenter.productContent.setVisibility(View.VISIBLE)
        scene.presenter.productHeader.setVisibility(View.VISIBLE)

        scene.presenter.productPhoto.setVisibility(View.VISIBLE)
        // With no photo filename, the built-in logo stands in.
        if (info.photoFilename != null) {
            scene.imageLoader.loadProductPhoto(
                info.productId,
                info.photoFilename,
                scene.presenter.productPhoto.resources
                    .getDimensionPixelSize(R.dimen.size_product_photo),
                scene.presenter.productPhoto
            )
        } else {
            scene.presenter.productPhoto.setImageResource(R.drawable.logo)
        }

        scene.presenter.productName.visibility = View.VISIBLE
        scene.presenter.productName.text = info.name

        // Null and empty pack sizes both hide the view.
        if (info.packSize.isNullOrEmpty()) {
            scene.presenter.packSize.setVisibility(View.GONE)
        } else {
            scene.presenter.packSize.setVisibility(View.VISIBLE)
            scene.presenter.packSize.text = info.packSize
        }

        if (info.nutriScore.isNullOrEmpty()) {
            scene.presenter.nutriScore.setVisibility(View.GONE)
        } else {
            scene.presenter.nutriScore.visibility = View.VISIBLE
            // Only grades "A" to "E" have an image. Any other text, for example "a" or "F", hides
            // the view as if no score were given.
            when (info.nutriScore) {
                "A" ->
                    scene.presenter.nutriScore.setImageResource(R.drawable.nutri_score_a)

                "B" ->
                    scene.presenter.nutriScore.setImageResource(R.drawable.nutri_score_b)

                "C" ->
                    scene.presenter.nutriScore.setImageResource(R.drawable.nutri_score_c)

                "D" ->
                    scene.presenter.nutriScore.setImageResource(R.drawable.nutri_score_d)

                "E" ->
                    scene.presenter.nutriScore.setImageResource(R.drawable.nutri_score_e)

                else ->
                    scene.presenter.nutriScore.setVisibility(View.GONE)
            }
        }

        if (info.hasIngredients) {
            scene.presenter.noIngredients.visibility = View.GONE
        } else {
            scene.presenter.noIngredients.setVisibility(View.VISIBLE)
        }

        // This is the URL that last started loading, or null if none has started or it was cleared
        // below.
        val previousTag = scene.presenter.buyPhoto.tag as? String

        if (info.buyPhotoUrl.isNullOrEmpty()) {
            scene.presenter.buyPhoto.visibility = View.GONE
            scene.presenter.buyPhoto.tag = null
            scene.presenter.buyPhotoProgress.visibility = View.GONE
        } else if (previousTag == null || !previousTag.contentEquals(info.buyPhotoUrl)) {
            // The spinner shows only on a first load. Switching URLs keeps the old image visible
            // until the new one starts.
            if (previousTag == null) {
                scene.presenter.buyPhoto.setVisibility(View.INVISIBLE)
                scene.presenter.buyPhotoProgress.setVisibility(View.VISIBLE)
            }
            scene.imageLoader
                .loadUrl(
                    info.buyPhotoUrl, scene.presenter.buyPhoto,
                    ProductImageLoadListener(scene, info.buyPhotoUrl)
                )
        }
    }

}
