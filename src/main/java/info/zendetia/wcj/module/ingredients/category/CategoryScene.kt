/*
 * Shows one ingredient category as a toolbar, a search field and a fast-scroll list whose rows can
 * be selected, favorited or unfavorited. Inflation checks every required child view and fails on
 * the first one missing. onViewCreated then wires the listeners and adapter, sets up two
 * view-model observers, and builds a debounced stream of search text whose subscription is kept in
 * stateHolder. clearPresenter undoes that wiring. Row selection goes to the controller, while
 * favorite changes go to the view model.
 */
package info.zendetia.wcj.module.ingredients.category

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings as ViewFinder
import categoryadapter.ItemAdapter
import app.category.CategoryClickListener
import app.category.CategoryListUpdater
import app.category.CategoryView
import app.category.CategoryViewModel
import androidx.lifecycle.Observer
import app.category.QueryForwarder
import app.category.SceneClickListener
import io.reactivex.functions.Function
import app.category.SearchClearTouchListener
import app.category.SearchIconUpdater
import app.category.TitleUpdater
import app.category.ToStringMapper
import io.reactivex.functions.Consumer
import io.reactivex.functions.Consumer as ValueMapper
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import app.databinding.CategorySceneBinding
import javax.inject.Provider
import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene
import java.util.concurrent.TimeUnit
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableDoAfterNext as ObservableTransform
import io.reactivex.internal.operators.observable.ObservableHide as ObservableWrapper
import observable.ObservableText
import textbinding.EditTextObservable

class CategoryScene(
    fragment: Fragment,
    private val controller: CategoryClickListener,
    val viewModel: CategoryViewModel,
    val adapterLazy: Provider<ItemAdapter>
) : AppScene<CategorySceneBinding>(fragment),
    CategoryView {

    override fun onViewCreated() {
        val binding = binding()
        with(binding) {
            toolbar.setNavigationOnClickListener(SceneClickListener(this@CategoryScene, 0))
            // Restores the saved query before the text-change stream below is built.
            txtQuery.setText(viewModel.query.value)
            txtQuery.setOnTouchListener(SearchClearTouchListener(this@CategoryScene))
            recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            recyclerView.adapter = adapterLazy.get()
            recyclerView.setFastScrollEnabled(true)
        }

        // Both observers are bound to lifecycleOwner, so LiveData stops delivering title and list
        // updates once that owner is destroyed.
        viewModel.category.observe(lifecycleOwner, Observer(TitleUpdater(this)))
        viewModel.items.observe(lifecycleOwner, Observer(CategoryListUpdater(this)))

        // SearchIconUpdater runs after each text change has been passed downstream.
        // throttleWithTimeout then emits only the latest change once 500 ms pass with no newer
        // one. For example, three letters typed 100 ms apart yield one value about 500 ms after
        // the last letter, which ToStringMapper maps before ObservableWrapper wraps the result.
        val queryChanges = ObservableWrapper(
            ObservableMap(
                ObservableTransform(
                    ObservableText.Changes(EditTextObservable(binding.txtQuery)),
                    ValueMapper(SearchIconUpdater(this))
                ).throttleWithTimeout(500L, TimeUnit.MILLISECONDS),
                Function(ToStringMapper)
            )
        )
        // With Functions.ON_ERROR_MISSING, an error in the stream is not handled here and goes to
        // RxJava's global error handler as an OnErrorNotImplementedException.
        val observer = LambdaObserver(Consumer(QueryForwarder(this)), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        queryChanges.subscribe(observer)
        // Keeping the observer in stateHolder ties the subscription to stateHolder, which
        // clearPresenter clears.
        stateHolder.add(observer)
    }

    override fun clearPresenter() {
        // Detaches the adapter from the list first, then clears the held subscription, and only
        // then drops the presenter reference.
        binding().recyclerView.adapter = null
        stateHolder.clear()
        presenter = null
    }

    override fun onItemSelected(position: Int) {
        // The keyboard is hidden before the controller learns which position was chosen.
        hideKeyboard()
        controller.selectCategory(position)
    }

    /**
     * Favorite changes go straight to the view model by adapter position and bypass the
     * controller.
     */
    override fun onItemRemoved(position: Int) = viewModel.unfavorite(position)

    override fun onItemAdded(position: Int) = viewModel.favorite(position)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CategorySceneBinding {
        val view = inflater.inflate(R.layout.ingredients_scene_category, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = R.id.adView
        if (ViewFinder.findChildViewById<AdView>(view, R.id.adView) != null) {
            id = R.id.appBar
            if (ViewFinder.findChildViewById<AppBarLayout>(view, R.id.appBar) != null) {
                id = R.id.content
                val content = ViewFinder.findChildViewById<ConstraintLayout>(view, R.id.content)
                if (content != null) {
                    // The root is cast only after content is found, so a root that is not a
                    // CoordinatorLayout throws ClassCastException here rather than the
                    // missing-view error.
                    val root = view as CoordinatorLayout
                    id = R.id.layoutAds
                    val layoutAds = ViewFinder.findChildViewById<FrameLayout>(view, R.id.layoutAds)
                    if (layoutAds != null) {
                        id = R.id.recyclerView
                        val recyclerView =
                            ViewFinder.findChildViewById<FastScrollRecyclerView>(view, R.id.recyclerView)
                        if (recyclerView != null) {
                            id = R.id.toolbar
                            val toolbar = ViewFinder.findChildViewById<Toolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                id = R.id.toolbarLayout
                                if (ViewFinder.findChildViewById<CollapsingToolbarLayout>(view, R.id.toolbarLayout) != null) {
                                    id = R.id.txtQuery
                                    val txtQuery = ViewFinder.findChildViewById<EditText>(view, R.id.txtQuery)
                                    if (txtQuery != null) {
                                        // adView, appBar and toolbarLayout are only checked for
                                        // presence; they are not stored in the binding.
                                        return CategorySceneBinding(root, content, layoutAds, recyclerView, toolbar, txtQuery)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, so if appBar is absent the message names appBar's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
