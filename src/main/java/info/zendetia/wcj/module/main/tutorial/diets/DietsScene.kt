/*
 * Inflates the tutorial diet-list layout and checks that its required views are present. It then
 * fills a RecyclerView from a lazily created DietListDelegate and feeds the view model's liveDiets
 * updates to a DietsUpdateHandler that holds this scene. inflateBinding must produce the binding
 * before setUpViews, because setUpViews and clearPresenter both cast presenter to
 * DietsSceneBinding. Taps on rows come back through onItemClick as positions for the view model.
 */
package info.zendetia.wcj.module.main.tutorial.diets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import insets.ApplyInsetsListener
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import dagger.Lazy

import diet.select.DietSelectView
import diet.select.DietSelectViewModel
import diet.select.DietsUpdateHandler
import diet.select.liveDiets

import app.inject.view.DietListDelegate

import info.zendetia.wcj.databinding.DietsSceneBinding

import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

import app.ingredients2.ObserverDispatcher

/**
 * The adapter is created only when setUpViews first calls adapterLazy.get(). Until then no
 * DietListDelegate exists.
 */
class DietsScene(
        fragment: Fragment,
        private val viewModel: DietSelectViewModel,
        private val adapterLazy: Lazy<DietListDelegate>
) : AppScene<DietsSceneBinding>(fragment), DietSelectView {

    /** Read by DietsUpdateHandler. */
    val adapter get() = adapterLazy

    /**
     * Inflates with attachToRoot false, so the caller attaches the returned root itself. Five
     * views must be present, but the binding keeps only the root and the RecyclerView.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val rootView = inflater.inflate(R.layout.tutorial_scene_diets, container, false)
        // Each required view is looked up in turn; the first missing one is reported
        var id = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBar) != null) {
            // The root is cast as soon as the app bar is found, so a root that is not a
            // CoordinatorLayout throws ClassCastException before the later views are checked.
            val coordinatorLayout = rootView as CoordinatorLayout
            id = R.id.layoutInfo
            if (ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.layoutInfo) != null) {
                id = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerView)
                if (recyclerView != null) {
                    id = R.id.toolbar
                    if (ViewBindings.findChildViewById<Toolbar>(rootView, R.id.toolbar) != null) {
                        id = R.id.toolbarLayout
                        if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(rootView, R.id.toolbarLayout) != null) {
                            return DietsSceneBinding(coordinatorLayout, recyclerView)
                        }
                    }
                }
            }
        }
        // id still holds the last ID that was tried. For example, if the toolbar is missing, id is
        // R.id.toolbar and the message carries its full resource name ("package:id/toolbar").
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setUpViews() {
        // Assumes presenter holds the binding that inflateBinding built; any other type throws
        // ClassCastException here.
        val binding = presenter as DietsSceneBinding
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ApplyInsetsListener())
        // A vertical LinearLayoutManager is set before the adapter, because a RecyclerView with no
        // layout manager lays out no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapterLazy.get()
        // Each liveDiets update goes through ObserverDispatcher to a DietsUpdateHandler built with
        // this scene, which reaches the list through the adapter property. Updates are tied to
        // lifecycleOwner.
        viewModel.liveDiets.observe(lifecycleOwner, ObserverDispatcher(1, DietsUpdateHandler(this)))
    }

    /**
     * The adapter is detached while the binding can still be reached through presenter.
     * currentBinding is cleared only afterwards.
     */
    override fun clearPresenter() {
        (presenter as DietsSceneBinding).recyclerView.adapter = null
        currentBinding = null
    }

    /**
     * The row index reaches selectDiet unchanged; this scene does no bounds check.
     */
    override fun onItemClick(position: Int) {
        viewModel.selectDiet(position)
    }
}
