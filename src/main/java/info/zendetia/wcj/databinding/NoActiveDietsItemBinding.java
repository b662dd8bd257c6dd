/*
 * Binds the diets_list_item_no_active_diets row, which exposes only its LinearLayout root. inflate
 * creates the row and bind wraps it, with no child lookups.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/diets_list_item_no_active_diets.xml: its root and the views the screen reads.
 */
public final class NoActiveDietsItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public NoActiveDietsItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NoActiveDietsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes the inflater return the row; the manual addView afterwards
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.diets_list_item_no_active_diets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoActiveDietsItemBinding bind(View root) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new NoActiveDietsItemBinding((LinearLayout) root);
    }
}
