/*
 * Binds the ingredients_list_item_product row, exposing its photo, name and pack-size views
 * alongside the root. inflate creates the row and delegates to bind, which looks up the three
 * children in a fixed order and stops at the first absent one with a NullPointerException naming
 * it. The views are stored in final fields, so a binding keeps pointing at the same row for its
 * whole lifetime, which lets a recycled list row reuse its binding.
 */
package info.zendetia.wcj.databinding;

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
 * View binding of layout ingredients_list_item_product (written by hand: no binding compiler here).
 * Product row of the list.
 */
public final class IngredientsListItemProductBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgPhoto;
    public final TextView txtName;
    public final TextView txtPackSize;

    public IngredientsListItemProductBinding(ConstraintLayout root, ImageView imgPhoto, TextView txtName, TextView txtPackSize) {
        this.root = root;
        this.imgPhoto = imgPhoto;
        this.txtName = txtName;
        this.txtPackSize = txtPackSize;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientsListItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the row; the optional addView
        // afterwards requires a non-null parent.
        View view = inflater.inflate(R.layout.ingredients_list_item_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientsListItemProductBinding bind(View view) {
        // Checks run photo, then name, then pack size; if both txtName and txtPackSize are absent
        // only txtName is reported, because bind throws on the first failure.
        ImageView imgPhoto = ViewBindings.findChildViewById(view, R.id.imgPhoto);
        if (imgPhoto == null) {
            throw missing(view, R.id.imgPhoto);
        }
        TextView txtName = ViewBindings.findChildViewById(view, R.id.txtName);
        if (txtName == null) {
            throw missing(view, R.id.txtName);
        }
        TextView txtPackSize = ViewBindings.findChildViewById(view, R.id.txtPackSize);
        if (txtPackSize == null) {
            throw missing(view, R.id.txtPackSize);
        }
        // Reached only when all three lookups succeeded, so bind never passes a null child; the
        // root cast still throws ClassCastException for a view that is not a ConstraintLayout.
        return new IngredientsListItemProductBinding((ConstraintLayout) view, imgPhoto, txtName, txtPackSize);
    }

    private static NullPointerException missing(View view, int id) {
        // Builds the exception message from the id's resource name, for example
        // "package:id/txtPackSize", so the failing view is named rather than shown as a number.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
