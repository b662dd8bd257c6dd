/*
 * Holds the views of one ingredients_detail_item_rate row: a ConstraintLayout root with a disliked
 * and a liked MaterialButton. inflate builds the row detached and passes it to bind, which checks
 * both buttons and throws a NullPointerException naming the first absent one, so a built object
 * holds no null buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_detail_item_rate (written by hand: no binding compiler here).
 * My rating row of the ingredient detail.
 */
public final class IngredientRateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnDisliked;
    public final MaterialButton btnLiked;

    public IngredientRateBinding(ConstraintLayout root, MaterialButton btnDisliked, MaterialButton btnLiked) {
        this.root = root;
        this.btnDisliked = btnDisliked;
        this.btnLiked = btnLiked;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ingredients_detail_item_rate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientRateBinding bind(View view) {
        // btnDisliked is checked first, so if neither button exists the message names btnDisliked.
        MaterialButton btnDisliked = ViewBindings.findChildViewById(view, R.id.btnDisliked);
        if (btnDisliked == null) {
            throw missing(view, R.id.btnDisliked);
        }
        MaterialButton btnLiked = ViewBindings.findChildViewById(view, R.id.btnLiked);
        if (btnLiked == null) {
            throw missing(view, R.id.btnLiked);
        }
        // The root cast runs last, after both buttons are found, so a missing button is reported
        // before a wrong root type.
        return new IngredientRateBinding((ConstraintLayout) view, btnDisliked, btnLiked);
    }

    /**
     * Builds the message from the id's full resource name, for example one ending in id/btnLiked.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
