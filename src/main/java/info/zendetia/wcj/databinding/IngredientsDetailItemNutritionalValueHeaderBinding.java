/*
 * Binding for the header row that expands the nutritional values: a ConstraintLayout root with a
 * single expand ImageView. inflate creates the row and passes it to bind. bind requires that image
 * under the root and throws NullPointerException naming it when it is absent, so the binding is
 * only built with the view present.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_detail_item_nutritional_value_header (written by hand: no binding compiler here).
 * Header that expands the nutritional values.
 */
public final class IngredientsDetailItemNutritionalValueHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgExpand;

    public IngredientsDetailItemNutritionalValueHeaderBinding(ConstraintLayout root, ImageView imgExpand) {
        this.root = root;
        this.imgExpand = imgExpand;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientsDetailItemNutritionalValueHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the header's own root. parent lends its layout
        // parameters and receives the view only when attachToParent is true.
        View view = inflater.inflate(R.layout.ingredients_detail_item_nutritional_value_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientsDetailItemNutritionalValueHeaderBinding bind(View view) {
        // findChildViewById searches the root's descendants and returns null when the id is
        // absent, which the check below turns into an exception.
        ImageView imgExpand = ViewBindings.findChildViewById(view, R.id.imgExpand);
        if (imgExpand == null) {
            throw missing(view, R.id.imgExpand);
        }
        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new IngredientsDetailItemNutritionalValueHeaderBinding((ConstraintLayout) view, imgExpand);
    }

    private static NullPointerException missing(View view, int id) {
        // The resource name, not the numeric id, goes into the message so the absent view can be
        // recognised.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
