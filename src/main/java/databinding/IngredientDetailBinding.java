/*
 * Holds the views of the ingredients_scene_detail screen: a CoordinatorLayout root with the ads
 * container, the list and the toolbar. inflate builds the tree detached and hands it to bind,
 * which checks the three children in order and throws a NullPointerException naming the first one
 * absent. The content field is not looked up but is the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_scene_detail (written by hand: no binding compiler here).
 * Ingredient detail.
 */
public final class IngredientDetailBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final FrameLayout layoutAds;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /** The content padded above the banner: the root. */
    public final View content;

    /**
     * Only four views come in: content is set to root, so changes made through content apply to
     * the whole screen.
     */
    public IngredientDetailBinding(CoordinatorLayout root, FrameLayout layoutAds, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.layoutAds = layoutAds;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.content = root;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static IngredientDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ingredients_scene_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientDetailBinding bind(View view) {
        // The order of checks sets which id the message names: layoutAds first, then recyclerView,
        // then toolbar.
        FrameLayout layoutAds = ViewBindings.findChildViewById(view, R.id.layoutAds);
        if (layoutAds == null) {
            throw missing(view, R.id.layoutAds);
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(view, R.id.recyclerView);
        }
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw missing(view, R.id.toolbar);
        }
        return new IngredientDetailBinding((CoordinatorLayout) view, layoutAds, recyclerView, toolbar);
    }

    /**
     * The message carries the full resource name of id, such as one ending in id/toolbar.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
