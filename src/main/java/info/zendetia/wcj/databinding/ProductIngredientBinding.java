/*
 * Binds the scanner_product_item_ingredient row, exposing its influence icon, photo, description
 * and name views next to the root. inflate creates the row and passes it to bind, which finds each
 * child by id and passes them to the constructor in its parameter order.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_product_item_ingredient.xml: its root and the views the screen reads.
 */
public final class ProductIngredientBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgInfluence;
    public final ImageView imgPhoto;
    public final TextView txtDescription;
    public final TextView txtName;

    public ProductIngredientBinding(ConstraintLayout rootView, ImageView imgInfluence, ImageView imgPhoto, TextView txtDescription, TextView txtName) {
        this.rootView = rootView;
        this.imgInfluence = imgInfluence;
        this.imgPhoto = imgPhoto;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductIngredientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the row itself is returned; it is added to the parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.scanner_product_item_ingredient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductIngredientBinding bind(View root) {
        // Each generic findViewById takes its type from the matching constructor parameter, so the
        // argument order must stay imgInfluence, imgPhoto, txtDescription, txtName. A view of the
        // wrong class throws ClassCastException here, and an absent id leaves that field null.
        return new ProductIngredientBinding((ConstraintLayout) root,
                root.findViewById(R.id.imgInfluence),
                root.findViewById(R.id.imgPhoto),
                root.findViewById(R.id.txtDescription),
                root.findViewById(R.id.txtName));
    }
}
