/*
 * Binds the diets_list_item_missing_diet row, holding its LinearLayout root and txtInfo text.
 * inflate creates the row and passes it to bind, which casts the root and looks up txtInfo by id.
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
 * Binding of layout/diets_list_item_missing_diet.xml: its root and the views the screen reads.
 */
public final class MissingDietItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtInfo;

    public MissingDietItemBinding(LinearLayout rootView, TextView txtInfo) {
        this.rootView = rootView;
        this.txtInfo = txtInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MissingDietItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the row itself comes back; it is added to the parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.diets_list_item_missing_diet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MissingDietItemBinding bind(View root) {
        // findViewById searches the root and its descendants and returns null when the id is
        // absent, and that result is stored in txtInfo as is.
        return new MissingDietItemBinding((LinearLayout) root,
                root.findViewById(R.id.txtInfo));
    }
}
