/*
 * Binds the health influence row: it inflates or takes a row view, finds its image, description
 * box and two texts, and keeps them with the root ConstraintLayout as final fields, so callers
 * reach each view without looking it up again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_detail_item_health_influence (written by hand: no binding compiler here).
 * Health influence row.
 */
public final class IngredientHealthInfluenceBinding implements ViewBinding {
    /**
     * The row's root; bind casts the view it gets to ConstraintLayout, so the layout's top element
     * must be one.
     */
    public final ConstraintLayout root;
    public final ImageView imgDescription;
    public final ConstraintLayout layoutDescription;
    public final TextView txtContent;
    public final TextView txtDescription;

    public IngredientHealthInfluenceBinding(ConstraintLayout root, ImageView imgDescription, ConstraintLayout layoutDescription, TextView txtContent, TextView txtDescription) {
        this.root = root;
        this.imgDescription = imgDescription;
        this.layoutDescription = layoutDescription;
        this.txtContent = txtContent;
        this.txtDescription = txtDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientHealthInfluenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because inflate would then return
        // the parent, and bind must cast the row's own root; parent still supplies the layout
        // params.
        View view = inflater.inflate(R.layout.ingredients_detail_item_health_influence, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise addView runs on null
            // and throws.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientHealthInfluenceBinding bind(View view) {
        // findChildViewById looks among the root's descendants, not at the root itself; the checks
        // run in field order, so with both imgDescription and txtContent absent the exception
        // names imgDescription.
        ImageView imgDescription = ViewBindings.findChildViewById(view, R.id.imgDescription);
        if (imgDescription == null) {
            throw missing(view, R.id.imgDescription);
        }
        ConstraintLayout layoutDescription = ViewBindings.findChildViewById(view, R.id.layoutDescription);
        if (layoutDescription == null) {
            throw missing(view, R.id.layoutDescription);
        }
        TextView txtContent = ViewBindings.findChildViewById(view, R.id.txtContent);
        if (txtContent == null) {
            throw missing(view, R.id.txtContent);
        }
        TextView txtDescription = ViewBindings.findChildViewById(view, R.id.txtDescription);
        if (txtDescription == null) {
            throw missing(view, R.id.txtDescription);
        }
        // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
        // children were found.
        return new IngredientHealthInfluenceBinding((ConstraintLayout) view, imgDescription, layoutDescription, txtContent, txtDescription);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName gives the full name of the id (package, type and entry), so the message
        // points at the layout entry rather than a bare number.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
