package app.product

import mvp.MvpView

/**
 * Minimal contract: show an error by resource id, and hide loading.
 */
interface ProductSceneView : MvpView {
    fun showErrorRes(res: Int)

    fun shareProduct()

    /** A row's toggle (the scene reports the row's position). */
    fun showDangerList(position: Int)
}
