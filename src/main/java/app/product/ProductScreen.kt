package app.product

import androidx.lifecycle.MutableLiveData
import mvp.MvpViewModel
import app.core.adapter.Identifiable

interface ProductScreen : MvpViewModel {
    fun selectIngredient(word: String)

    fun clearWebsiteUrl()

    fun clearSuggestions()

    fun likeIngredient(id: Int)

    fun dislikeIngredient(id: Int)

    fun clearPhoto()

    fun toggleSelection(id: Int)

    fun disableBuyButton()

    /**
     * One state holder per page section: info, photo, ingredients and labels.
     */
    val ingredientsState: MutableLiveData<ProductInfo?>
    val labelState: MutableLiveData<String?>

    fun showSingleIngredientName()

    fun observePhoto(): MutableLiveData<String?>

    fun observeInfo(): MutableLiveData<List<Identifiable>>

    fun observeProduct(): MutableLiveData<ProductInfo?>

    fun observeWebsiteUrl(): MutableLiveData<String?>

    /**
     * Names of tracked ingredients last seen at least 7 days ago (the danger panel); null when
     * there are none to show.
     */
    fun observeSuggestions(): MutableLiveData<List<String>?>

    /**
     * The names ProductScene calls (notes 08 D7): a label word, a row's toggle, like and dislike by the row's
     * position, the danger panel's close.
     */
    fun showLabelInfo(word: String)

    fun expand(position: Int)

    fun showMap(position: Int)

    fun buy(position: Int)

    fun share()

    fun onProductActionClicked()
}
