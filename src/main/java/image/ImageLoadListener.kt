package image

/**
 * Told when an image load into a view has succeeded (onLoadStarted: the image is shown) or failed.
 */
interface ImageLoadListener {
    fun onLoadStarted()

    fun onLoadFailed(exception: Exception)
}
