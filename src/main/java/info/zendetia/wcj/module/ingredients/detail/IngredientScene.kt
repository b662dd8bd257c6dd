/*
 * Builds and drives the ingredient detail screen. createBinding inflates the layout and checks
 * each required view. setupViews then wires the list adapter, the view model's items, ingredient
 * and title LiveData, and the toolbar back button to observers that call back into this scene.
 * User actions coming in through the IngredientSceneContract callbacks are split two ways: state
 * changes such as rating, disliking and retry go to the view model, while navigation, liking,
 * adding and the info sheet go to the controller. clearPresenter detaches the adapter and drops
 * the binding, so binding() is usable only between those two calls.
 */
package info.zendetia.wcj.module.ingredients.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import app.category.SceneClickListener

import app.factories.LiveDataObserverAdapter

import app.feed.Rating

import app.ingredients.IngredientController
import app.ingredients.IngredientEntityObserver
import app.ingredients.IngredientItemsObserver
import app.ingredients.IngredientSceneContract
import app.ingredients.IngredientTitleObserver
import app.ingredients.IngredientViewModel

import databinding.IngredientDetailBinding

import ingredients.detail.adapter.IngredientDetailAdapter

import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

internal class IngredientScene(
        fragment: Fragment,
        private val controller: IngredientController,
        private val viewModel: IngredientViewModel,
        private val adapterLazy: dagger.Lazy<IngredientDetailAdapter>
) : AppScene<IngredientDetailBinding>(fragment), IngredientSceneContract {

    // Inflates the layout and binds its views, failing on the first required view that is missing.
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): IngredientDetailBinding {
        val view = inflater.inflate(R.layout.ingredients_scene_detail, parent, false)
        // id tracks the view being checked, so a failed lookup names it in the exception; if
        // adView is found but appBar is not, id is R.id.appBar when the throw runs.
        var id = R.id.adView
        if (ViewBindings.findChildViewById<AdView>(view, R.id.adView) != null) {
            id = R.id.appBar
            if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) != null) {
                // The cast runs only after adView and appBar are found, and it throws
                // ClassCastException if the layout root is not a CoordinatorLayout.
                val root = view as CoordinatorLayout
                id = R.id.layoutAds
                val layoutAds = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layoutAds)
                if (layoutAds != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                    if (recyclerView != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            id = R.id.toolbarLayout
                            // adView, appBar and toolbarLayout are only checked for presence; the
                            // binding keeps just root, layoutAds, recyclerView and toolbar.
                            if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.toolbarLayout) != null) {
                                return IngredientDetailBinding(root, layoutAds, recyclerView, toolbar)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        with(viewModel) {
            // The view model and controller are passed to observeResult before any view is wired.
            observeResult(this, controller)
            with(binding().recyclerView) {
                layoutManager = LinearLayoutManager(context)
                // dagger.Lazy builds the adapter on the first get and returns that same instance
                // afterwards.
                adapter = adapterLazy.get()
            }
            // Each observer receives this scene as its callback target and is tied to
            // lifecycleOwner, so it gets no updates once that lifecycle is destroyed.
            items().observe(lifecycleOwner, LiveDataObserverAdapter(IngredientItemsObserver(this@IngredientScene), 1))
            ingredient().observe(lifecycleOwner, LiveDataObserverAdapter(IngredientEntityObserver(this@IngredientScene), 1))
            title().observe(lifecycleOwner, LiveDataObserverAdapter(IngredientTitleObserver(this@IngredientScene), 1))
        }
        binding().toolbar.setNavigationOnClickListener(SceneClickListener(this@IngredientScene, 1))
    }

    override fun clearPresenter() {
        // Detaching the adapter first means the adapter, held by the Lazy beyond this view, no
        // longer points at a discarded RecyclerView.
        binding().recyclerView.adapter = null
        _presenter = null
    }

    override fun onRelatedClick(position: Int) = viewModel.selectRelated(position)

    override fun onItemClick(position: Int) = controller.navigateTo(position)

    /**
     * Back is sent as navigateTo(0), the same call an item click at position 0 makes.
     */
    override fun onBackClick() = controller.navigateTo(0)

    override fun onLikeClick(position: Int) = controller.like(position)

    override fun onDislikeClick(position: Int) = viewModel.dislike(position)

    override fun onDetailClick(position: Int) = controller.add(position)

    override fun onRateChanged(position: Int, rating: Int) = viewModel.updateRate(position, rating)

    override fun onRateClick(rating: Rating?) = viewModel.rate(rating)

    override fun onRetry() = viewModel.retry()

    override fun onInfoClick(hasAd: Boolean) {
        // The !! throws if the ingredient LiveData has no value yet; a null nutritionalValueType
        // makes the click do nothing.
        viewModel.ingredient().value!!
                .nutritionalValueType
                ?.let {
                    controller.showInfo(it, hasAd)
                }
    }
}
