/*
 * Binds the scanner_product_item_label row, holding its root and the txtLabel text. inflate
 * creates the row and hands it to bind, which casts the root and finds the label by id.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_product_item_label.xml: its root and the views the screen reads.
 */
public final class ProductLabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView txtLabel;

    public ProductLabelBinding(ConstraintLayout rootView, TextView txtLabel) {
        this.rootView = rootView;
        this.txtLabel = txtLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the row is returned; it is added to the parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.scanner_product_item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductLabelBinding bind(View root) {
        // findViewById returns null when txtLabel is absent, and that value becomes the field.
        return new ProductLabelBinding((ConstraintLayout) root,
                root.findViewById(R.id.txtLabel));
    }
}
