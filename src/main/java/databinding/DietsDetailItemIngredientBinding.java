/*
 * Holds the views of one diets_detail_item_ingredient row: a ConstraintLayout root with the
 * influence image, the photo, the description and the name. inflate builds the row detached and
 * hands it to bind, which looks up every child and throws a NullPointerException at the first one
 * the layout lacks, so a built object never holds a null field. missing turns a view id into that
 * exception.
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
 * View binding of layout diets_detail_item_ingredient (written by hand: no binding compiler here).
 * Ingredient row of the diet detail.
 */
public final class DietsDetailItemIngredientBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgInfluence;
    public final ImageView imgPhoto;
    public final TextView txtDescription;
    public final TextView txtName;

    public DietsDetailItemIngredientBinding(ConstraintLayout root, ImageView imgInfluence, ImageView imgPhoto, TextView txtDescription, TextView txtName) {
        this.root = root;
        this.imgInfluence = imgInfluence;
        this.imgPhoto = imgPhoto;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DietsDetailItemIngredientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.diets_detail_item_ingredient, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static DietsDetailItemIngredientBinding bind(View view) {
        // Lookups run in field order, so when several views are absent the message names the
        // earliest, for example imgPhoto before txtName.
        ImageView imgInfluence = ViewBindings.findChildViewById(view, R.id.imgInfluence);
        if (imgInfluence == null) {
            throw missing(view, R.id.imgInfluence);
        }
        ImageView imgPhoto = ViewBindings.findChildViewById(view, R.id.imgPhoto);
        if (imgPhoto == null) {
            throw missing(view, R.id.imgPhoto);
        }
        TextView txtDescription = ViewBindings.findChildViewById(view, R.id.txtDescription);
        if (txtDescription == null) {
            throw missing(view, R.id.txtDescription);
        }
        TextView txtName = ViewBindings.findChildViewById(view, R.id.txtName);
        if (txtName == null) {
            throw missing(view, R.id.txtName);
        }
        // The root is cast only after all four children are found, so a missing child is reported
        // before a wrong root type.
        return new DietsDetailItemIngredientBinding((ConstraintLayout) view, imgInfluence, imgPhoto, txtDescription, txtName);
    }

    /**
     * getResourceName gives the id's full name in package:type/entry form, so a missing imgPhoto
     * produces a message ending in id/imgPhoto.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
