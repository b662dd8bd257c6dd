/*
 * Binding for a similar-ingredient row: a ConstraintLayout root with name and description
 * TextViews. inflate builds the row from its layout and hands it to bind. bind finds each child
 * among the root's descendants and, if one is absent, throws before constructing, naming that
 * view. A successfully built binding therefore always holds both views.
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
 * View binding of layout ingredients_detail_item_similar_ingredient (written by hand: no binding compiler here).
 * Similar ingredient row.
 */
public final class IngredientsDetailItemSimilarIngredientBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView txtName;
    public final TextView txtDescription;

    public IngredientsDetailItemSimilarIngredientBinding(ConstraintLayout root, TextView txtName, TextView txtDescription) {
        this.root = root;
        this.txtName = txtName;
        this.txtDescription = txtDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientsDetailItemSimilarIngredientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the row root itself with parent's layout
        // parameters. The view is added to parent afterwards only when requested.
        View view = inflater.inflate(R.layout.ingredients_detail_item_similar_ingredient, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientsDetailItemSimilarIngredientBinding bind(View view) {
        // Views are looked up in field order, name before description, so when both are absent the
        // error names txtName.
        TextView txtName = ViewBindings.findChildViewById(view, R.id.txtName);
        if (txtName == null) {
            throw missing(view, R.id.txtName);
        }
        TextView txtDescription = ViewBindings.findChildViewById(view, R.id.txtDescription);
        if (txtDescription == null) {
            throw missing(view, R.id.txtDescription);
        }
        // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
        return new IngredientsDetailItemSimilarIngredientBinding((ConstraintLayout) view, txtName, txtDescription);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName converts the id into its resource name, making the exception text name
        // the absent view instead of a number.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
