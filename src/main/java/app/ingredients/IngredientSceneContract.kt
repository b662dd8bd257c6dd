/*
 * Declares the scene's own tap handlers and implements each row listener's callback by forwarding
 * it to one of them. This lets every adapter and delegate of the list report to the scene through
 * one object. Arguments pass through unchanged.
 */
package app.ingredients

import app.feed.Rating
import databinding.IngredientDetailBinding
import ingredients.detail.adapter.CategoriesAdapter
import ingredients.detail.adapter.IngredientDietDelegate
import ingredients.detail.adapter.IngredientRateDelegate
import ingredients.detail.adapter.IngredientShowWithOrderAdapter
import ingredients.detail.adapter.NutritionalValueHeaderAdapter
import ingredients.detail.adapter.OtherIngredientAdapter
import ingredients.detail.adapter.RecommendedDietDelegate
import ingredients.detail.adapter.SimilarIngredientAdapter
import mvp.SceneView

/**
 * The ingredient detail's scene: it listens to every row of the list. The rows' listener names hand on to the
 * scene's own names for the same taps; a similar ingredient's tap is onItemClick under both.
 */
internal interface IngredientSceneContract : SceneView<IngredientDetailBinding>,
    CategoriesAdapter.CategoryListener, IngredientDietDelegate.DietListener, IngredientRateDelegate.RateListener,
    IngredientShowWithOrderAdapter.OrderListener, NutritionalValueHeaderAdapter.HeaderListener,
    OtherIngredientAdapter.OtherIngredientListener, RecommendedDietDelegate.RecommendedDietListener,
    SimilarIngredientAdapter.SimilarIngredientListener {

    fun onRelatedClick(position: Int)
    fun onBackClick()
    fun onLikeClick(position: Int)
    fun onDislikeClick(position: Int)
    fun onDetailClick(position: Int)
    fun onRateChanged(position: Int, rating: Int)
    fun onRateClick(rating: Rating?)
    fun onRetry()
    fun onInfoClick(hasAd: Boolean)

    /**
     * A category tap forwards the category's id, not a row position, to onDetailClick.
     */
    override fun onCategoryClick(categoryId: Int) = onDetailClick(categoryId)
    override fun onDietItemClicked(position: Int) = onRelatedClick(position)
    /**
     * Expanding a diet row is reported as onDislikeClick with that row's position.
     */
    override fun onExpandClicked(position: Int) = onDislikeClick(position)
    override fun onVoteChanged(position: Int, vote: Int) = onRateChanged(position, vote)
    override fun onRateClicked(rating: Rating) = onRateClick(rating)
    /**
     * The ascending flag travels in onInfoClick's hasAd parameter.
     */
    override fun onOrderSelected(ascending: Boolean) = onInfoClick(ascending)
    /**
     * A tap on the nutritional value header goes to onRetry.
     */
    override fun onHeaderClick() = onRetry()
    /**
     * A tap on the other-ingredients row goes to onBackClick.
     */
    override fun onOtherIngredientClick() = onBackClick()
    /**
     * A tap on a recommended diet is reported as onLikeClick with the row's position.
     */
    override fun onRecommendedDietClicked(position: Int) = onLikeClick(position)
}
