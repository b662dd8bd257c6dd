/*
 * Binding for one diet row: a LinearLayout root with the diet name TextView and the select Button.
 * It is made by inflate from the layout, or by bind from an existing row view.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/diets_list_item_diet.xml: its root and the views the screen reads.
 */
public final class DietItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtName;
    public final Button btnSelectDiet;

    public DietItemBinding(LinearLayout rootView, TextView txtName, Button btnSelectDiet) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.btnSelectDiet = btnSelectDiet;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DietItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached, so the returned view is its own root with parent's
        // layout parameters. It is added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.diets_list_item_diet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DietItemBinding bind(View root) {
        // Binding a view of another root type throws ClassCastException at this cast.
        return new DietItemBinding((LinearLayout) root,
                root.findViewById(R.id.txtName),
                root.findViewById(R.id.btnSelectDiet));
    }
}
