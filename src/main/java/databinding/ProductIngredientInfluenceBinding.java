/*
 * Inflates the ingredient-filter row and exposes its ConstraintLayout root, check icon and title.
 * Both inflate overloads end in bind, which requires both children and throws on the first one
 * absent, so a binding built by the factories never holds a null view.
 */
package databinding;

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
 * View binding of layout product_ingredient_influence (written by hand: no binding compiler here).
 * Selectable row of the ingredient filter.
 */
public final class ProductIngredientInfluenceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView checkIcon;
    public final TextView title;

    public ProductIngredientInfluenceBinding(ConstraintLayout root, ImageView checkIcon, TextView title) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProductIngredientInfluenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent provide layout params. The explicit addView then attaches
        // the row only on request, and parent must be non-null in that case.
        View view = inflater.inflate(R.layout.product_ingredient_influence, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductIngredientInfluenceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Never attaches; adding getRoot() to parent is left to the caller.
        return inflate(inflater, parent, false);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static ProductIngredientInfluenceBinding bind(View view) {
        // checkIcon is checked before title, so when both are missing the message names checkIcon.
        ImageView checkIcon = ViewBindings.findChildViewById(view, R.id.checkIcon);
        if (checkIcon == null) {
            throw missing(view, R.id.checkIcon);
        }
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw missing(view, R.id.title);
        }
        return new ProductIngredientInfluenceBinding((ConstraintLayout) view, checkIcon, title);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
