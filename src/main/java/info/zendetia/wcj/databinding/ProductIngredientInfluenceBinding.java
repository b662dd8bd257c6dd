/*
 * Binds the scanner_product_item_ingredient_influence row, holding its root, photo and name views.
 * inflate creates the row and bind casts the root and finds both children by id.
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
 * Binding of layout/scanner_product_item_ingredient_influence.xml: its root and the views the screen reads.
 */
public final class ProductIngredientInfluenceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgPhoto;
    public final TextView txtName;

    public ProductIngredientInfluenceBinding(ConstraintLayout rootView, ImageView imgPhoto, TextView txtName) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.txtName = txtName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductIngredientInfluenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false returns the row rather than the parent; addView follows only on
        // request.
        View root = inflater.inflate(R.layout.scanner_product_item_ingredient_influence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductIngredientInfluenceBinding bind(View root) {
        // The argument order must match the constructor, photo then name, because each
        // findViewById result is inferred as the parameter's type. An id that is not found leaves
        // that field null.
        return new ProductIngredientInfluenceBinding((ConstraintLayout) root,
                root.findViewById(R.id.imgPhoto),
                root.findViewById(R.id.txtName));
    }
}
