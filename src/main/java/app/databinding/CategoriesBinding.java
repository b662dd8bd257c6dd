/*
 * Wraps the ingredients_detail_item_categories layout around its root and its Flow helper. inflate
 * produces the view, and bind checks the one required child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_detail_item_categories (written by hand: no binding compiler here).
 * Category chips of the ingredient detail.
 */
public final class CategoriesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Flow flow;

    public CategoriesBinding(ConstraintLayout root, Flow flow) {
        this.root = root;
        this.flow = flow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so bind always receives the
        // layout's own root, never parent.
        View view = inflater.inflate(R.layout.ingredients_detail_item_categories, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static CategoriesBinding bind(View view) {
        // Flow is a ConstraintHelper and is found by id like any other child.
        Flow flow = ViewBindings.findChildViewById(view, R.id.flow);
        if (flow == null) {
            throw missing(view, R.id.flow);
        }
        // Throws ClassCastException when the layout's top view is not a ConstraintLayout.
        return new CategoriesBinding((ConstraintLayout) view, flow);
    }

    private static NullPointerException missing(View view, int id) {
        // The message carries the id's full resource name.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
