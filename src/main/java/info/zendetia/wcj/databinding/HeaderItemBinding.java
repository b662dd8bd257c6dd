/*
 * Binding for a header row of the diet list: a LinearLayout root holding one header TextView. It
 * is made by inflate from the layout, or by bind from an existing view.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/diets_list_item_header.xml: its root and the views the screen reads.
 */
public final class HeaderItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtHeader;

    public HeaderItemBinding(LinearLayout rootView, TextView txtHeader) {
        this.rootView = rootView;
        this.txtHeader = txtHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the header's own root; attachToParent alone decides whether
        // it is then added to parent.
        View root = inflater.inflate(R.layout.diets_list_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderItemBinding bind(View root) {
        // Unlike the checked bindings, this lookup does not verify its result, so a missing
        // txtHeader leaves the field null.
        return new HeaderItemBinding((LinearLayout) root,
                root.findViewById(R.id.txtHeader));
    }
}
