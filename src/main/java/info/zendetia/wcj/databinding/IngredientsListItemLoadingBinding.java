/*
 * Wraps the root ConstraintLayout of the ingredients_list_item_loading layout so list code can
 * create that row and hold it as a ViewBinding. inflate builds the view and hands it to bind,
 * which only casts the root, because this row has no child views to look up.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_list_item_loading (written by hand: no binding compiler here).
 * Load-more row.
 */
public final class IngredientsListItemLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;

    public IngredientsListItemLoadingBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientsListItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the row itself rather than
        // the parent, so getRoot is the new row in both cases; it is then added by hand only when
        // asked, which needs a non-null parent.
        View view = inflater.inflate(R.layout.ingredients_list_item_loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientsListItemLoadingBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        return new IngredientsListItemLoadingBinding((ConstraintLayout) view);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
