/*
 * Inflates the product-item header row and keeps its ConstraintLayout root and header text. bind
 * fetches txtHeader through findViewById without a check, so a layout lacking that id gives a
 * binding whose txtHeader is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_product_item_header.xml: its root and the views the screen reads.
 */
public final class ProductHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView txtHeader;

    public ProductHeaderBinding(ConstraintLayout rootView, TextView txtHeader) {
        this.rootView = rootView;
        this.txtHeader = txtHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scanner_product_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductHeaderBinding bind(View root) {
        // The root cast throws ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new ProductHeaderBinding((ConstraintLayout) root,
                root.findViewById(R.id.txtHeader));
    }
}
