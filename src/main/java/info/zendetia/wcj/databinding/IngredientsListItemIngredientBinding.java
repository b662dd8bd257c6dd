/*
 * Binding for one ingredient row of the list: a ConstraintLayout root with dislike and like
 * images, a photo image, and description and name texts. inflate creates the row from its layout
 * and passes it to bind. bind resolves all five children under the root and throws
 * NullPointerException for the first one not found, so a constructed binding never holds a null
 * view.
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
 * View binding of layout ingredients_list_item_ingredient (written by hand: no binding compiler here).
 * Ingredient row of the list.
 */
public final class IngredientsListItemIngredientBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnDisliked;
    public final ImageView btnLiked;
    public final ImageView imgPhoto;
    public final TextView txtDescription;
    public final TextView txtName;

    /**
     * Parameters follow the field order that bind uses when calling this constructor. The three
     * ImageViews and the two TextViews share types, so swapping two of them here or in bind would
     * compile but bind the wrong view.
     */
    public IngredientsListItemIngredientBinding(ConstraintLayout root, ImageView btnDisliked, ImageView btnLiked, ImageView imgPhoto, TextView txtDescription, TextView txtName) {
        this.root = root;
        this.btnDisliked = btnDisliked;
        this.btnLiked = btnLiked;
        this.imgPhoto = imgPhoto;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientsListItemIngredientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached, so the returned view is its own root with parent's
        // layout parameters. It joins parent only when attachToParent is true.
        View view = inflater.inflate(R.layout.ingredients_list_item_ingredient, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientsListItemIngredientBinding bind(View view) {
        // Checks run in declaration order: btnDisliked, btnLiked, imgPhoto, txtDescription,
        // txtName. With several views absent, the exception names the earliest of them.
        ImageView btnDisliked = ViewBindings.findChildViewById(view, R.id.btnDisliked);
        if (btnDisliked == null) {
            throw missing(view, R.id.btnDisliked);
        }
        ImageView btnLiked = ViewBindings.findChildViewById(view, R.id.btnLiked);
        if (btnLiked == null) {
            throw missing(view, R.id.btnLiked);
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
        // The root cast throws ClassCastException when the layout's root is not a
        // ConstraintLayout.
        return new IngredientsListItemIngredientBinding((ConstraintLayout) view, btnDisliked, btnLiked, imgPhoto, txtDescription, txtName);
    }

    private static NullPointerException missing(View view, int id) {
        // The view's resources resolve the id to its resource name, so the exception text
        // identifies which of the five views is absent.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
