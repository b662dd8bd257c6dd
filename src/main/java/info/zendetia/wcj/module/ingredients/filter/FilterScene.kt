package info.zendetia.wcj.module.ingredients.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import app.category.ObservableAdapter

import app.feed.Rating

import app.filter.FilterActionClickListener
import app.filter.FilterCloseClickListener
import app.filter.FilterComponent
import app.filter.FilterContract
import app.filter.FilterHost
import app.filter.FilterLayoutListener
import app.filter.FilterSceneUpdater

import app.ui.click.ClickListener

import databinding.FilterSceneBinding

import ingredient.filter.adapter.CompositeFilterAdapter

import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

/**
 * Binds the filter screen and forwards diet, category, rate and influence toggles and the clear
 * actions to the view model.
 */
class FilterScene(
        activity: AppCompatActivity,
        private val controller: FilterHost,
        private val viewModel: FilterContract,
        private val adapterLazy: fb.a_2<CompositeFilterAdapter>
) : AppScene<FilterSceneBinding>(activity), FilterComponent {

    /**
     * Kept in a field so clearPresenter removes the same instance that setupViews added; a new
     * instance would not match and would stay attached.
     */
    private val layoutListener = FilterLayoutListener(this)

    override fun setupViews() {
        binding().layoutButtons.addOnLayoutChangeListener(layoutListener)
        with(binding().recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterLazy.get()
        }
        viewModel.observeItems().observe(lifecycleOwner, ObservableAdapter(FilterSceneUpdater(this)))
        binding().toolbar.setNavigationOnClickListener(FilterCloseClickListener(this))
        binding().btnClear.setOnClickListener(FilterActionClickListener(this))
        binding().btnApply.setOnClickListener(ClickListener(1, this))
    }

    override fun clearPresenter() {
        binding().recyclerView.adapter = null
        // Must mirror the addOnLayoutChangeListener call in setupViews.
        binding().layoutButtons.removeOnLayoutChangeListener(layoutListener)
        _presenter = null
    }

    override fun onDietToggle(id: Int) {
        viewModel.toggleDiet(id)
    }

    override fun onCategoryToggle(id: Int) {
        viewModel.toggleCategory(id)
    }

    override fun onRateToggle(ingredientRate: Rating) {
        viewModel.toggleIngredientRate(ingredientRate)
    }

    override fun onInfluenceToggle(dietIngredientInfluence: String) {
        viewModel.toggleInfluence(dietIngredientInfluence)
    }

    override fun onClearDiets() {
        viewModel.clearDiets()
    }

    override fun onClearCategories() {
        viewModel.clearCategories()
    }

    // Inflates the layout without a parent and binds its views, failing on the first required view that is missing.
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): y1.a_2 {
        // parent is ignored; with a null root the layout_* attributes on the layout's root element
        // are not turned into layout params.
        val view = inflater.inflate(R.layout.ingredients_scene_filter, null, false)
        // id always holds the view being checked, so the exception names the first missing one in
        // this order.
        var id = R.id.appBar
        if ((ab.a_2.h(view, R.id.appBar) as AppBarLayout?) != null) {
            id = R.id.btnApply
            val btnApply = ab.a_2.h(view, R.id.btnApply) as Button?
            if (btnApply != null) {
                id = R.id.btnClear
                val btnClear = ab.a_2.h(view, R.id.btnClear) as Button?
                if (btnClear != null) {
                    id = R.id.content
                    val content = ab.a_2.h(view, R.id.content) as ConstraintLayout?
                    if (content != null) {
                        // The root is cast only after appBar, both buttons and content are found;
                        // a root that is not a CoordinatorLayout fails with a ClassCastException.
                        val root = view as CoordinatorLayout
                        id = R.id.layoutButtons
                        val layoutButtons = ab.a_2.h(view, R.id.layoutButtons) as LinearLayout?
                        if (layoutButtons != null) {
                            id = R.id.recyclerView
                            val recyclerView = ab.a_2.h(view, R.id.recyclerView) as RecyclerView?
                            if (recyclerView != null) {
                                id = R.id.toolbar
                                val toolbar = ab.a_2.h(view, R.id.toolbar) as Toolbar?
                                if (toolbar != null) {
                                    id = R.id.toolbarLayout
                                    if ((ab.a_2.h(view, R.id.toolbarLayout) as CollapsingToolbarLayout?) != null) {
                                        // appBar and toolbarLayout must be present but are not
                                        // kept in the binding.
                                        return FilterSceneBinding(root, btnApply, btnClear, content, layoutButtons, recyclerView, toolbar)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
