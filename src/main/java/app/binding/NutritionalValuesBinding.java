/*
 * Wraps the ingredients_scene_nutritional_values layout. inflate produces the view and hands it to
 * bind, which looks up the close button and the list and stops at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_scene_nutritional_values (written by hand: no binding compiler here).
 * Nutritional value picker.
 */
public final class NutritionalValuesBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ImageButton btnClose;
    public final RecyclerView recyclerView;

    public NutritionalValuesBinding(CoordinatorLayout root, ImageButton btnClose, RecyclerView recyclerView) {
        this.root = root;
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static NutritionalValuesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets its layout params, but the view is not attached, so
        // the returned view is the layout root rather than parent.
        View view = inflater.inflate(R.layout.ingredients_scene_nutritional_values, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static NutritionalValuesBinding bind(View view) {
        // btnClose is looked up first, so when both views are missing the error names btnClose.
        ImageButton btnClose = ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose == null) {
            throw missing(view, R.id.btnClose);
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(view, R.id.recyclerView);
        }
        // The root cast throws ClassCastException when the layout's top view is not a
        // CoordinatorLayout.
        return new NutritionalValuesBinding((CoordinatorLayout) view, btnClose, recyclerView);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName gives the full package:type/name form of the id.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
