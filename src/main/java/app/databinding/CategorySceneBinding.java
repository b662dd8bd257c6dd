/*
 * Wraps the ingredients_scene_category layout. inflate produces the view, and bind looks up five
 * required children in a fixed order and throws at the first missing one. The constructor stores
 * the query field under three names, while the ad frame, the fast-scroll list and the toolbar each
 * get one field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_scene_category (written by hand: no binding compiler here).
 * One category's ingredients; container is the view with id content.
 */
public final class CategorySceneBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * Filled from the view with id content, not from an id named container.
     */
    public final ConstraintLayout container;
    public final FrameLayout layoutAds;
    public final FastScrollRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final EditText txtQuery;
    /** txtQuery, as the category scene's listeners read it. */
    public final EditText searchField;
    /** txtQuery, as the category scene's listeners read it. */
    public final EditText searchInput;

    public CategorySceneBinding(CoordinatorLayout root, ConstraintLayout container, FrameLayout layoutAds, FastScrollRecyclerView recyclerView, Toolbar toolbar, EditText txtQuery) {
        this.root = root;
        this.container = container;
        this.layoutAds = layoutAds;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtQuery = txtQuery;
        // searchField, searchInput and txtQuery are one EditText object, so text, listeners or
        // focus set through any of them show through all three.
        this.searchField = txtQuery;
        this.searchInput = txtQuery;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static CategorySceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added afterwards, so bind gets the layout
        // root, not parent.
        View view = inflater.inflate(R.layout.ingredients_scene_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static CategorySceneBinding bind(View view) {
        // The lookup order is content, layoutAds, recyclerView, toolbar, txtQuery, and when
        // several are missing the error names the earliest.
        ConstraintLayout container = ViewBindings.findChildViewById(view, R.id.content);
        if (container == null) {
            throw missing(view, R.id.content);
        }
        FrameLayout layoutAds = ViewBindings.findChildViewById(view, R.id.layoutAds);
        if (layoutAds == null) {
            throw missing(view, R.id.layoutAds);
        }
        FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(view, R.id.recyclerView);
        }
        // The Toolbar here is the androidx appcompat class; if the layout uses another Toolbar
        // type, the assignment fails with ClassCastException.
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw missing(view, R.id.toolbar);
        }
        EditText txtQuery = ViewBindings.findChildViewById(view, R.id.txtQuery);
        if (txtQuery == null) {
            throw missing(view, R.id.txtQuery);
        }
        // The root is cast to CoordinatorLayout, and any other top view type throws
        // ClassCastException.
        return new CategorySceneBinding((CoordinatorLayout) view, container, layoutAds, recyclerView, toolbar, txtQuery);
    }

    private static NullPointerException missing(View view, int id) {
        // The message names the id by its full resource name.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
