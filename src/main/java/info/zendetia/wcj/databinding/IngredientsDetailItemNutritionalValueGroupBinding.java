/*
 * Binding for a nutrient group row, with the same shape as the sub-nutrient row: a
 * ConstraintLayout root plus name and value TextViews. inflate creates the row and hands it to
 * bind. bind resolves both children under the root and throws NullPointerException for the first
 * one not found, so a constructed binding never holds a null view.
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
 * View binding of layout ingredients_detail_item_nutritional_value_group (written by hand: no binding compiler here).
 * Nutrient row.
 */
public final class IngredientsDetailItemNutritionalValueGroupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView txtName;
    public final TextView txtValue;

    public IngredientsDetailItemNutritionalValueGroupBinding(ConstraintLayout root, TextView txtName, TextView txtValue) {
        this.root = root;
        this.txtName = txtName;
        this.txtValue = txtValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientsDetailItemNutritionalValueGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, still measured with parent's
        // parameters. Attachment to parent is left to the attachToParent flag.
        View view = inflater.inflate(R.layout.ingredients_detail_item_nutritional_value_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientsDetailItemNutritionalValueGroupBinding bind(View view) {
        // txtName is checked first, so it is the one reported if the layout has neither view.
        TextView txtName = ViewBindings.findChildViewById(view, R.id.txtName);
        if (txtName == null) {
            throw missing(view, R.id.txtName);
        }
        TextView txtValue = ViewBindings.findChildViewById(view, R.id.txtValue);
        if (txtValue == null) {
            throw missing(view, R.id.txtValue);
        }
        // This cast fails with ClassCastException when the root is some other view type.
        return new IngredientsDetailItemNutritionalValueGroupBinding((ConstraintLayout) view, txtName, txtValue);
    }

    private static NullPointerException missing(View view, int id) {
        // The message carries the id's resource name, resolved through the view's resources,
        // instead of the raw integer.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
