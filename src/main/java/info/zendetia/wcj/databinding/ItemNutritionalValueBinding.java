/*
 * Binds the item_nutritional_value row, exposing the root and its txtValue label. inflate creates
 * the row and hands it to bind, which finds txtValue and wraps it with the root. When txtValue is
 * absent, bind throws a NullPointerException naming the id, so a layout mismatch shows up as soon
 * as a row is bound.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout item_nutritional_value (written by hand: no binding compiler here).
 * Row of the nutritional value picker.
 */
public final class ItemNutritionalValueBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView txtValue;

    public ItemNutritionalValueBinding(ConstraintLayout root, TextView txtValue) {
        this.root = root;
        this.txtValue = txtValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemNutritionalValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the row rather than the parent; addView
        // follows only on request and needs a non-null parent.
        View view = inflater.inflate(R.layout.item_nutritional_value, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static ItemNutritionalValueBinding bind(View view) {
        // Searches only below the root, so the label must be a descendant of the row and not the
        // row itself.
        TextView txtValue = ViewBindings.findChildViewById(view, R.id.txtValue);
        if (txtValue == null) {
            throw missing(view, R.id.txtValue);
        }
        // A bound instance from here always has a non-null txtValue; the cast throws if the root
        // is not a ConstraintLayout.
        return new ItemNutritionalValueBinding((ConstraintLayout) view, txtValue);
    }

    private static NullPointerException missing(View view, int id) {
        // Converts the id to its resource name so the message says which view is missing.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
