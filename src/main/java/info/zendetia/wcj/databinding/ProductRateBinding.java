/*
 * Binds the scanner_product_item_rate row, exposing the root, the name text and two image buttons,
 * one for dislike and one for like. inflate creates the row and delegates to bind, which casts the
 * root and finds the three children by id.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_product_item_rate.xml: its root and the views the screen reads.
 */
public final class ProductRateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The two buttons are separate fields, so callers wire each one's click on its own.
     */
    public final ImageButton btnDisliked;
    public final ImageButton btnLiked;
    public final TextView txtName;

    public ProductRateBinding(ConstraintLayout rootView, ImageButton btnDisliked, ImageButton btnLiked, TextView txtName) {
        this.rootView = rootView;
        this.btnDisliked = btnDisliked;
        this.btnLiked = btnLiked;
        this.txtName = txtName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes the inflater return the row, which is added to the parent
        // only on request.
        View root = inflater.inflate(R.layout.scanner_product_item_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductRateBinding bind(View root) {
        // Arguments follow the constructor order, disliked, liked, name; swapping the two button
        // ids would type-check but bind each button to the other's view.
        return new ProductRateBinding((ConstraintLayout) root,
                root.findViewById(R.id.btnDisliked),
                root.findViewById(R.id.btnLiked),
                root.findViewById(R.id.txtName));
    }
}
