/*
 * Binds the other ingredient row, a ConstraintLayout holding one name text: inflate builds the row
 * and hands it to bind, which finds txtName and throws if the layout lacks it.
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
 * View binding of layout ingredients_detail_item_other_ingredient (written by hand: no binding compiler here).
 * Other ingredient row.
 */
public final class OtherIngredientBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView txtName;

    public OtherIngredientBinding(ConstraintLayout root, TextView txtName) {
        this.root = root;
        this.txtName = txtName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static OtherIngredientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row itself for bind to cast; with
        // attachToParent true the row is added afterwards, and parent must then be non-null.
        View view = inflater.inflate(R.layout.ingredients_detail_item_other_ingredient, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static OtherIngredientBinding bind(View view) {
        // Searched among the root's descendants only; a row whose root itself carried this id
        // would still count as missing.
        TextView txtName = ViewBindings.findChildViewById(view, R.id.txtName);
        if (txtName == null) {
            throw missing(view, R.id.txtName);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        return new OtherIngredientBinding((ConstraintLayout) view, txtName);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
