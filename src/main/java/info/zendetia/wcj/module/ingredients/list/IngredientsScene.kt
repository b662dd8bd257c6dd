/*
 * Builds the ingredient list screen: a query EditText above a fast-scroll RecyclerView. setupViews
 * seeds the query text from the view model's title and wires three view-model LiveData streams to
 * the adapter and to updaters that call back into this scene. It also hooks up a filter button
 * found outside this layout, and turns typing into a debounced Rx stream whose subscription goes
 * into stateHolder. IngredientsScreen callbacks go to the view model (rating, liking, scrolling,
 * renaming) or to the controller (diet selection, clearing). clearPresenter detaches the adapter,
 * clears stateHolder and drops the binding.
 */
package info.zendetia.wcj.module.ingredients.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings

import com.jakewharton.rxbinding3.widget.textChanges
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView


import app.ingredients2.FastScrollToggler
import app.ingredients2.FilterBadgeUpdater
import app.ingredients2.IngredientFilterView
import app.ingredients2.IngredientsController
import app.ingredients2.IngredientsScreen
import app.ingredients2.IngredientsTouchListener
import app.ingredients2.QueryForwarder
import app.ingredients2.SearchIconUpdater
import app.ingredients2.ToStringMapper

import binding.IngredientsBinding as IngredientsSceneBinding

import ingredients.list.IngredientListAdapter

import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

import java.util.concurrent.TimeUnit

import dagger.Lazy

class IngredientsScene(
        fragment: Fragment,
        private val controller: IngredientFilterView,
        val viewModel: IngredientsController,
        private val adapterLazy: Lazy<IngredientListAdapter>
) : AppScene<IngredientsSceneBinding>(fragment), IngredientsScreen {

    // Inflates the layout and binds its views, failing on the first required view that is missing.
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): IngredientsSceneBinding {
        val view = inflater.inflate(R.layout.ingredients_scene_list, parent, false)
        var id = R.id.recyclerView
        // The nullable cast lets a missing view reach the throw below, but a view of the wrong
        // type throws ClassCastException here.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as FastScrollRecyclerView?
        if (recyclerView != null) {
            id = R.id.txtQuery
            val txtQuery = ViewBindings.findChildViewById(view, R.id.txtQuery) as EditText?
            if (txtQuery != null) {
                // The layout root must be a ConstraintLayout.
                return IngredientsSceneBinding(view as ConstraintLayout, recyclerView, txtQuery)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {

        // Only the current title value is read; later title changes do not update the field.
        binding().txtQuery.setText(viewModel.observeTitle().value)
        binding().txtQuery.setOnTouchListener(IngredientsTouchListener(this))
        with(binding().recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterLazy.get()
        }
        // Each loading emission goes to setItems on the same Lazy adapter instance attached just
        // above.
        viewModel.observeLoading().observe(lifecycleOwner, Observer { adapterLazy.get().setItems(it) })
        viewModel.observeFilter().observe(lifecycleOwner,
                Observer(FastScrollToggler(this)))
        viewModel.observeRefresh().observe(lifecycleOwner,
                Observer(FilterBadgeUpdater(this)))
        // The filter button is looked up in the parent fragment's view when there is one, else in the activity.
        val parentView = fragment?.parentFragment?.view
        val filterButton = if (parentView != null) {
            parentView.findViewById<View>(R.id.btnFilter)
        } else {
            activity.findViewById<View>(R.id.btnFilter)
        }
        (filterButton as Button).setOnClickListener {
            // The !! throws if observeRefresh has no value when the button is tapped; diets and
            // categories are copied into new ArrayLists, while the influence and rates are passed
            // as they are.
            val filterParams = viewModel.observeRefresh().value!!
            controller.applyFilters(ArrayList(filterParams.diets), ArrayList(filterParams.categories),
                    filterParams.dietIngredientInfluence, filterParams.ingredientRates)
        }
        // Query text changes are debounced and mapped before being forwarded.
        val queryChanges = presenter.txtQuery.textChanges().skipInitialValue().doOnNext(SearchIconUpdater(this))
                .debounce(500L, TimeUnit.MILLISECONDS)
        val queries = queryChanges.map(ToStringMapper)
        // skipInitialValue drops the text present at subscription, so the seeded title does not
        // trigger a query. SearchIconUpdater runs on every keystroke before debounce, so typing
        // three letters quickly updates the icon three times but forwards one query after 500 ms
        // of quiet.
        val queryObserver = queries.subscribe(QueryForwarder(this))
        // Holding the subscription in stateHolder lets clearPresenter end it together with the
        // view.
        stateHolder.add(queryObserver)
    }

    override fun clearPresenter() {
        binding().recyclerView.adapter = null
        // Clearing stateHolder ends the query subscription made in setupViews, so no query reaches
        // a dropped binding.
        stateHolder.clear()
        _presenter = null
    }

    override fun onDietSelected(id: Int) {
        // The keyboard is hidden before the diet selection reaches the controller.
        hideKeyboard()
        controller.selectDiet(id)
    }

    override fun onRateClick(position: Int) {
        viewModel.onRateChanged(position)
    }

    /**
     * A like click is reported to the view model as an item selection.
     */
    override fun onLikeClick(position: Int) = viewModel.onItemSelected(position)

    override fun onScrollToPosition(position: Int) {
        viewModel.scrollToPosition(position)
    }

    override fun onClearSelection() {
        controller.clearSelection()
    }

    override fun onIngredientRenamed(position: Int, query: String) {
        viewModel.onIngredientRenamed(position, query)
    }
}
