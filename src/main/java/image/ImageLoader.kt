package image

import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

/**
 * Loads photos into image views through Picasso. A photo is a file name: it is read from the
 * catalogue's photo folder (photosDir, filled by the data import) when the file is there, and
 * otherwise from photoBaseUrl; a full URL is loaded as it is.
 */
class ImageLoader(
    private val picasso: Picasso,
    private val photosDir: File,
    private val photoBaseUrl: String
) {

    /**
     * A null or empty photo only cancels a pending load into target.
     */
    fun load(photo: String?, target: ImageView) {
        if (photo.isNullOrEmpty()) {
            picasso.cancelRequest(target)
            return
        }
        val file = File(photosDir, photo)
        if (!photo.contains("://") && file.exists()) {
            picasso.load(file).into(target)
        } else {
            picasso.load(url(photo)).into(target)
        }
    }

    /**
     * Loads a remote photo scaled down to fit a square of targetSize pixels; key identifies the
     * photo in Picasso's memory cache.
     */
    fun load(key: Int, url: String, targetSize: Int, target: ImageView) {
        picasso.load(url(url))
            .stableKey(key.toString())
            .resize(targetSize, targetSize)
            .centerInside()
            .onlyScaleDown()
            .into(target)
    }

    /**
     * Fetches a remote photo into Picasso's disk cache ahead of its first showing (the article sync
     * does this for each article's photo); a photo in photosDir needs none.
     */
    fun prefetch(photo: String) {
        if (photo.contains("://") || !File(photosDir, photo).exists()) {
            picasso.load(url(photo)).fetch()
        }
    }

    /**
     * The catalogue's photo folder; the diet description's pages name their pictures under it (/PATH/).
     */
    fun getDirectory(): File = photosDir

    private fun url(photo: String): String =
        if (photo.contains("://")) photo else photoBaseUrl.trimEnd('/') + "/" + photo

    /** A product's photo, scaled down to size pixels (the product screen's header). */
    fun loadProductPhoto(productId: Int, photo: String, size: Int, target: ImageView) = load(productId, photo, size, target)

    /** A photo by URL, reporting to listener when it is shown or fails. */
    fun loadUrl(url: String, target: ImageView, listener: ImageLoadListener) {
        picasso.load(url(url)).into(target, object : Callback {
            override fun onSuccess() = listener.onLoadStarted()

            override fun onError(e: Exception) = listener.onLoadFailed(e)
        })
    }
}
