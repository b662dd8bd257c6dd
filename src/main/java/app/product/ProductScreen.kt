package app.product

import androidx.lifecycle.s_2
import app.mvp.MvpViewModel

interface ProductScreen : MvpViewModel {
    fun showProductPage()

    fun hideProductPage()

    fun hideIngredients()

    fun showTitle(productName: Int)

    fun showNutriScore(nutriScore: Int)

    fun hideNutriScore()

    fun showPhoto(imageUrl: Int)

    fun showBuyUrl(imageUrl: String)

    /**
     * One state holder per page section: info, photo, ingredients and labels.
     */
    val infoState: s_2<Any>
    val photoState: s_2<Any>
    val ingredientsState: s_2<Any>
    val labelState: s_2<Any>

    fun showLoadingIndicator()
}
