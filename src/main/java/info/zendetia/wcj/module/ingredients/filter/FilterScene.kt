/*
 * Builds the ingredient filter screen inside an activity. createBinding inflates and validates the
 * layout. setupViews attaches the list adapter, a layout-change listener on the button row, an
 * items observer, and click listeners for close, clear and apply. The FilterComponent toggle and
 * clear callbacks forward straight to the view model, which holds the filter selection.
 * layoutListener is a single instance kept in a field, so clearPresenter removes exactly the
 * listener setupViews added before it detaches the adapter and drops the binding.
 */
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

import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings

import dagger.Lazy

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

class FilterScene(
        activity: AppCompatActivity,
        @JvmField val controller: FilterHost,
        @JvmField val viewModel: FilterContract,
        val adapterLazy: Lazy<CompositeFilterAdapter>
) : AppScene<FilterSceneBinding>(activity), FilterComponent {

    /**
     * Created along with the scene, before any binding exists, so it must not touch views until
     * setupViews registers it.
     */
    private val layoutListener = FilterLayoutListener(this)

    override fun setupViews() {
        // This registration is undone only by the removeOnLayoutChangeListener call in
        // clearPresenter.
        binding().layoutButtons.addOnLayoutChangeListener(layoutListener)
        with(binding().recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterLazy.get()
        }
        // FilterSceneUpdater receives this scene and is bound to lifecycleOwner, so item updates
        // stop when that lifecycle is destroyed.
        viewModel.getItems().observe(lifecycleOwner, Observer(FilterSceneUpdater(this)))
        binding().toolbar.setNavigationOnClickListener(FilterCloseClickListener(this))
        binding().btnClear.setOnClickListener(FilterActionClickListener(this))
        // Apply goes through the generic ClickListener with this scene as its target, while close
        // and clear each have their own listener class.
        binding().btnApply.setOnClickListener(ClickListener(1, this))
    }

    override fun clearPresenter() {
        binding().recyclerView.adapter = null
        // The same layoutListener instance must be passed here; a new instance would leave the
        // original attached.
        binding().layoutButtons.removeOnLayoutChangeListener(layoutListener)
        _presenter = null
    }

    /**
     * Ids and values pass through unchecked; the view model decides what a toggle or clear means.
     */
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
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FilterSceneBinding {
        // With a null parent, layout_ attributes on the XML root are not resolved against any
        // container, and the parent argument is ignored.
        val view = inflater.inflate(R.layout.ingredients_scene_filter, null, false)
        // id follows the current lookup; if btnApply and btnClear are both missing, the message
        // names btnApply because checking stops at the first failure.
        var id = R.id.appBar
        if ((ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)) != null) {
            id = R.id.btnApply
            val btnApply = ViewBindings.findChildViewById<Button>(view, R.id.btnApply)
            if (btnApply != null) {
                id = R.id.btnClear
                val btnClear = ViewBindings.findChildViewById<Button>(view, R.id.btnClear)
                if (btnClear != null) {
                    id = R.id.content
                    val content = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content)
                    if (content != null) {
                        // The cast happens only once appBar, both buttons and content are found; a
                        // root of another type throws ClassCastException.
                        val root = view as CoordinatorLayout
                        id = R.id.layoutButtons
                        val layoutButtons = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layoutButtons)
                        if (layoutButtons != null) {
                            id = R.id.recyclerView
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                            if (recyclerView != null) {
                                id = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                if (toolbar != null) {
                                    id = R.id.toolbarLayout
                                    // appBar and toolbarLayout are only checked for presence and
                                    // are not stored in the binding.
                                    if ((ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.toolbarLayout)) != null) {
                                        return FilterSceneBinding(root, btnApply, btnClear, content, layoutButtons, recyclerView, toolbar)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full resource
        // name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
