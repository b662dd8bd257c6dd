/*
 * Inflates the ingredients tab scene and gathers six required children under one CoordinatorLayout
 * root. inflate always routes through bind, which looks up each id in a fixed sequence and throws
 * on the first absent one, so a binding obtained from either factory has every field set. Two
 * fields are named for their role rather than their id; the lookups in bind pair each with its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_tab_scene (written by hand: no binding compiler here).
 * contentContainer is the view with id content, firstPageView the toolbar content holding the filter button,
 * shown only on the first page.
 */
public final class IngredientsTabBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ConstraintLayout contentContainer;
    public final FrameLayout layoutAds;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ConstraintLayout firstPageView;
    public final ViewPager2 viewPager;

    public IngredientsTabBinding(CoordinatorLayout root, ConstraintLayout contentContainer, FrameLayout layoutAds, TabLayout tabLayout, Toolbar toolbar, ConstraintLayout firstPageView, ViewPager2 viewPager) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.layoutAds = layoutAds;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.firstPageView = firstPageView;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static IngredientsTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so parent only provides layout params; it is added to
        // parent afterwards, and only when attachToParent is true, in which case parent must not
        // be null.
        View view = inflater.inflate(R.layout.ingredients_tab_scene, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientsTabBinding bind(View view) {
        // Lookups run in this order: content, layoutAds, tabLayout, toolbar, toolbarContent,
        // viewPager. When several views are missing, only the first in that sequence is named in
        // the exception message.
        ConstraintLayout contentContainer = ViewBindings.findChildViewById(view, R.id.content);
        if (contentContainer == null) {
            throw missing(view, R.id.content);
        }
        FrameLayout layoutAds = ViewBindings.findChildViewById(view, R.id.layoutAds);
        if (layoutAds == null) {
            throw missing(view, R.id.layoutAds);
        }
        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout == null) {
            throw missing(view, R.id.tabLayout);
        }
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw missing(view, R.id.toolbar);
        }
        ConstraintLayout firstPageView = ViewBindings.findChildViewById(view, R.id.toolbarContent);
        if (firstPageView == null) {
            throw missing(view, R.id.toolbarContent);
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
        if (viewPager == null) {
            throw missing(view, R.id.viewPager);
        }
        // The root cast requires the layout to start with a CoordinatorLayout. Every child
        // reference is known to be non-null by this point, because each lookup above throws before
        // reaching here.
        return new IngredientsTabBinding((CoordinatorLayout) view, contentContainer, layoutAds, tabLayout, toolbar, firstPageView, viewPager);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // the id's name rather than a bare integer.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
