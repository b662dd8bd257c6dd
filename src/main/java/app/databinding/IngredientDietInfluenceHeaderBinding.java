/*
 * Wraps the ingredients_detail_item_diet_influence_header layout and keeps only its root. bind
 * still requires the txtHeader child to exist before it builds the binding.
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
 * View binding of layout ingredients_detail_item_diet_influence_header (written by hand: no binding compiler here).
 * Header above the diet influence rows.
 */
public final class IngredientDietInfluenceHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public IngredientDietInfluenceHeaderBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientDietInfluenceHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the returned view is the layout root, and attaching
        // is done by hand below.
        View view = inflater.inflate(R.layout.ingredients_detail_item_diet_influence_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientDietInfluenceHeaderBinding bind(View view) {
        // txtHeader is checked but not kept: the binding exposes only root, so code needing the
        // header text view must look it up from root.
        if (ViewBindings.findChildViewById(view, R.id.txtHeader) == null) {
            throw missing(view, R.id.txtHeader);
        }
        // Throws ClassCastException when the top view is not a ConstraintLayout.
        return new IngredientDietInfluenceHeaderBinding((ConstraintLayout) view);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
