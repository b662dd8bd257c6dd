/*
 * Builds and wires the ingredients tab screen. createBinding inflates the layout, checks that each
 * required child exists and returns a binding that holds the root and the views the scene uses.
 * onBind then connects the back-state observer, toolbar navigation, the pager adapter, a
 * page-change callback and the tab titles. clearPresenter undoes the pager wiring and drops the
 * binding. The same pageChangeCallback instance is registered in onBind and unregistered in
 * clearPresenter, so onBind must run before clearPresenter for each binding.
 */
package info.zendetia.wcj.module.ingredients.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.Lazy

import databinding.IngredientsTabBinding

import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

import ingredients.tab.BackNavigable
import ingredients.tab.IngredientsPagerAdapter
import ingredients.tab.IngredientsTabContract
import ingredients.tab.IngredientsTabFragment
import ingredients.tab.IngredientsTabTitles
import ingredients.tab.IngredientsTabPageChangeListener
import ingredients.tab.ToggleBackIconAction

import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings as AppUtils

class IngredientsTabScene(
    fragment: IngredientsTabFragment,
    private val controller: BackNavigable,
    private val adapter: Lazy<IngredientsPagerAdapter>
) : AppScene<IngredientsTabBinding>(fragment), IngredientsTabContract {

    /**
     * Created once per scene so that the object registered in onBind is the same one unregistered
     * in clearPresenter; a new listener there would not match, and the old one would stay
     * registered.
     */
    private val pageChangeCallback = IngredientsTabPageChangeListener(this)

    override fun onBind() = presenter.run {
        // The observer is tied to lifecycleOwner, so it is removed when that owner is destroyed;
        // each emitted value goes to a ToggleBackIconAction built with this scene.
        controller.showBackState.observe(
            lifecycleOwner,
            Observer(ToggleBackIconAction(this@IngredientsTabScene))
        )
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        // Lazy.get() resolves the adapter on first use and returns the same instance afterwards.
        // The adapter must be set before the mediator below attaches, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        viewPager.adapter = adapter.get()
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        TabLayoutMediator(tabLayout, viewPager, IngredientsTabTitles()).attach()
    }

    override fun clearPresenter() {
        // Setting the adapter to null detaches it from the pager, so the adapter held by the Lazy
        // is no longer tied to a view that is being torn down.
        presenter.viewPager.adapter = null
        presenter.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
    }

    // Inflates the layout and looks up every required child view; the first missing one is reported.
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): IngredientsTabBinding {
        val view = inflater.inflate(R.layout.ingredients_tab_scene, container, false)
        // missingId is advanced just before each lookup, so when a lookup returns null the throw
        // at the end names exactly that ID. For example, if tabLayout is absent, missingId is
        // R.id.tabLayout when control falls out of the nesting.
        var missingId = R.id.adView
        // adView, appBar, btnFilter, toolbarLayout and viewBadge are only checked for presence;
        // they are not passed into the binding.
        if ((AppUtils.findChildViewById(view, R.id.adView) as AdView?) != null) {
            missingId = R.id.appBar
            if ((AppUtils.findChildViewById(view, R.id.appBar) as AppBarLayout?) != null) {
                missingId = R.id.btnFilter
                if ((AppUtils.findChildViewById(view, R.id.btnFilter) as Button?) != null) {
                    missingId = R.id.content
                    val content = AppUtils.findChildViewById(view, R.id.content) as ConstraintLayout?
                    if (content != null) {
                        // This cast is unchecked, so a layout whose root is not a
                        // CoordinatorLayout fails with ClassCastException instead of the
                        // missing-view error.
                        val root = view as CoordinatorLayout
                        missingId = R.id.layoutAds
                        val layoutAds = AppUtils.findChildViewById(view, R.id.layoutAds) as FrameLayout?
                        if (layoutAds != null) {
                            missingId = R.id.tabLayout
                            val tabLayout = AppUtils.findChildViewById(view, R.id.tabLayout) as TabLayout?
                            if (tabLayout != null) {
                                missingId = R.id.toolbar
                                val toolbar = AppUtils.findChildViewById(view, R.id.toolbar) as Toolbar?
                                if (toolbar != null) {
                                    missingId = R.id.toolbarContent
                                    val toolbarContent =
                                        AppUtils.findChildViewById(view, R.id.toolbarContent) as ConstraintLayout?
                                    if (toolbarContent != null) {
                                        missingId = R.id.toolbarLayout
                                        if ((AppUtils.findChildViewById(view, R.id.toolbarLayout) as CollapsingToolbarLayout?) != null) {
                                            missingId = R.id.viewBadge
                                            if ((AppUtils.findChildViewById(view, R.id.viewBadge) as TextView?) != null) {
                                                missingId = R.id.viewPager
                                                val viewPager =
                                                    AppUtils.findChildViewById(view, R.id.viewPager) as ViewPager2?
                                                if (viewPager != null) {
                                                    return IngredientsTabBinding(
                                                        root, content, layoutAds, tabLayout, toolbar,
                                                        toolbarContent, viewPager
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so the message ends in
        // something like id/tabLayout.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
