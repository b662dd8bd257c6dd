package info.zendetia.wcj.module.ingredients.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

import app.category.DelegatingObserver
import app.category.FunctionAdapter
import app.category.ObserverAdapter

import app.ingredients2.ClickHandler
import app.ingredients2.FastScrollToggler
import app.ingredients2.FilterBadgeUpdater
import app.ingredients2.FunctionConsumer
import app.ingredients2.FunctionObserver
import app.ingredients2.IngredientFilterView
import app.ingredients2.IngredientListSubmitter
import app.ingredients2.IngredientsController
import app.ingredients2.IngredientsScreen
import app.ingredients2.IngredientsTouchListener
import app.ingredients2.QueryForwarder
import app.ingredients2.SearchIconUpdater
import app.ingredients2.SwitchObserver
import app.ingredients2.ToStringMapper

import databinding.IngredientsSceneBinding

import ingredients.list.IngredientListAdapter

import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

import java.util.concurrent.TimeUnit

/**
 * Binds the ingredient list with its search field and forwards selection, rating, scrolling and
 * rename events.
 */
class IngredientsScene(
        fragment: Fragment,
        private val controller: IngredientFilterView,
        private val viewModel: IngredientsController,
        private val adapterLazy: fb.a_2<IngredientListAdapter>
) : AppScene<IngredientsSceneBinding>(fragment), IngredientsScreen {

    // Inflates the layout and binds its views, failing on the first required view that is missing.
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): y1.a_2 {
        val view = inflater.inflate(R.layout.ingredients_scene_list, parent, false)
        // id always holds the view being checked, so the exception names the first missing one.
        var id = R.id.recyclerView
        val recyclerView = ab.a_2.h(view, R.id.recyclerView) as FastScrollRecyclerView?
        if (recyclerView != null) {
            id = R.id.txtQuery
            val txtQuery = ab.a_2.h(view, R.id.txtQuery) as EditText?
            if (txtQuery != null) {
                // The root must be a ConstraintLayout; it is cast only after both children are
                // found.
                return IngredientsSceneBinding(view as ConstraintLayout, recyclerView, txtQuery)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {

        // Prefills the search field with the title's current value; a null value leaves the field
        // empty.
        binding().txtQuery.setText(viewModel.observeTitle().value)
        binding().txtQuery.setOnTouchListener(IngredientsTouchListener(this))
        with(binding().recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterLazy.get()
        }
        viewModel.observeLoading().observe(lifecycleOwner, SwitchObserver(IngredientListSubmitter(this), 0))
        viewModel.observeFilter().observe(lifecycleOwner,
                DelegatingObserver(FastScrollToggler(this), 1))
        viewModel.observeRefresh().observe(lifecycleOwner,
                ObserverAdapter(FilterBadgeUpdater(this), 1))
        // The filter button is looked up in the parent fragment's view when there is one, else in the activity.
        val parentView = fragment?.parentFragment?.view
        val filterButton = if (parentView != null) {
            parentView.findViewById<View>(R.id.btnFilter)
        } else {
            activity.findViewById<View>(R.id.btnFilter)
        }
        (filterButton as Button).setOnClickListener(ClickHandler(0, this))
        // Query text changes are debounced and mapped before being forwarded.
        val queryChanges = vd.d_2(ia.a_2.a_3(ja.a_2(binding().txtQuery)), FunctionConsumer(SearchIconUpdater(this)))
                .b(500L, TimeUnit.MILLISECONDS)
        val queries = vd.c_2(vd.j(queryChanges, FunctionAdapter(ToStringMapper)))
        val queryObserver = rd.g_2(FunctionObserver(QueryForwarder(this)))
        // The observer is handed to stateHolder so that the stateHolder.f() call in clearPresenter
        // covers it.
        queries.a(queryObserver)
        stateHolder.d(queryObserver)
    }

    override fun clearPresenter() {
        // Adapter and stateHolder are cleared before the presenter is dropped.
        binding().recyclerView.adapter = null
        stateHolder.f()
        _presenter = null
    }

    override fun onDietSelected(id: Int) {
        // The keyboard is hidden before the diet selection changes.
        hideKeyboard()
        controller.selectDiet(id)
    }

    override fun onRateClick(position: Int) {
        viewModel.onRateChanged(position)
    }

    override fun onItemClick(position: Int) = viewModel.onItemSelected(position)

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
