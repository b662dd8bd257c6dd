/*
 * Wraps the ingredients_detail_item_header layout around its root and header text view. inflate
 * produces the view, and bind requires txtHeader before it builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_detail_item_header (written by hand: no binding compiler here).
 * Section header row.
 */
public final class IngredientHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView txtHeader;

    public IngredientHeaderBinding(ConstraintLayout root, TextView txtHeader) {
        this.root = root;
        this.txtHeader = txtHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added by hand below so bind
        // receives the layout root.
        View view = inflater.inflate(R.layout.ingredients_detail_item_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientHeaderBinding bind(View view) {
        // txtHeader is required, so a layout without it makes bind throw instead of returning a
        // binding with a null field.
        TextView txtHeader = ViewBindings.findChildViewById(view, R.id.txtHeader);
        if (txtHeader == null) {
            throw missing(view, R.id.txtHeader);
        }
        // Throws ClassCastException when the top view is not a ConstraintLayout.
        return new IngredientHeaderBinding((ConstraintLayout) view, txtHeader);
    }

    private static NullPointerException missing(View view, int id) {
        // The message names the id by its full resource name.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
