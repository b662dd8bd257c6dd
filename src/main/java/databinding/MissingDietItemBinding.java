/*
 * Inflates the diet-section header row and keeps its ConstraintLayout root and section text. bind
 * looks up txtSection with a plain findViewById and passes the result straight to the constructor,
 * so a layout without that id yields a null field rather than an exception.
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
 * Binding of layout/scanner_product_item_diets_header.xml: its root and the views the screen reads.
 */
public final class MissingDietItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView txtSection;

    public MissingDietItemBinding(ConstraintLayout rootView, TextView txtSection) {
        this.rootView = rootView;
        this.txtSection = txtSection;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MissingDietItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params. It is added to parent
        // afterwards when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.scanner_product_item_diets_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MissingDietItemBinding bind(View root) {
        return new MissingDietItemBinding((ConstraintLayout) root,
                root.findViewById(R.id.txtSection));
    }
}
