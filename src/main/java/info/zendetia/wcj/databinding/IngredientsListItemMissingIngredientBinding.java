/*
 * Binds the ingredients_list_item_missing_ingredient row. inflate creates the view and passes it
 * to bind, which finds the txtInfo child and wraps it with the root in one holder whose fields
 * never change. When txtInfo cannot be found, bind throws a NullPointerException carrying the
 * resource name, so a layout without that view fails at bind time rather than when the field is
 * first used.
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
 * View binding of layout ingredients_list_item_missing_ingredient (written by hand: no binding compiler here).
 * Missing ingredient prompt row.
 */
public final class IngredientsListItemMissingIngredientBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView txtInfo;

    public IngredientsListItemMissingIngredientBinding(ConstraintLayout root, TextView txtInfo) {
        this.root = root;
        this.txtInfo = txtInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientsListItemMissingIngredientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the row, not the parent, comes back; it is added to the parent
        // only when attachToParent is true.
        View view = inflater.inflate(R.layout.ingredients_list_item_missing_ingredient, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientsListItemMissingIngredientBinding bind(View view) {
        // findChildViewById searches only the root's children and their descendants, so an id
        // placed on the root itself would not be found here.
        TextView txtInfo = ViewBindings.findChildViewById(view, R.id.txtInfo);
        if (txtInfo == null) {
            throw missing(view, R.id.txtInfo);
        }
        // Reached only after the lookup succeeded, so bind never stores a null txtInfo.
        return new IngredientsListItemMissingIngredientBinding((ConstraintLayout) view, txtInfo);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName turns the numeric id into a readable "package:id/txtInfo" style name for
        // the message; it throws Resources.NotFoundException if the id is unknown to those
        // resources.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
