/*
 * Inflates the recommended-diet row layout and holds typed references to its FrameLayout root,
 * icon and name text. Callers normally go through inflate, which hands the new view to bind; bind
 * finds each child by id, stops at the first one that is absent, and only then builds the holder,
 * so a binding returned by bind has no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_detail_item_recommended_diet (written by hand: no binding compiler here).
 * Recommended diet row.
 */
public final class IngredientRecommendedDietBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imgIcon;
    public final TextView txtName;

    public IngredientRecommendedDietBinding(FrameLayout root, ImageView imgIcon, TextView txtName) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.txtName = txtName;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static IngredientRecommendedDietBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without attaching the
        // view. Attachment is then done by hand, so the returned root is the row itself and not
        // the parent. Parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.ingredients_detail_item_recommended_diet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientRecommendedDietBinding bind(View view) {
        ImageView imgIcon = ViewBindings.findChildViewById(view, R.id.imgIcon);
        if (imgIcon == null) {
            throw missing(view, R.id.imgIcon);
        }
        TextView txtName = ViewBindings.findChildViewById(view, R.id.txtName);
        if (txtName == null) {
            throw missing(view, R.id.txtName);
        }
        // The cast assumes the layout's top view is a FrameLayout; any other root type throws
        // ClassCastException here.
        return new IngredientRecommendedDietBinding((FrameLayout) view, imgIcon, txtName);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
