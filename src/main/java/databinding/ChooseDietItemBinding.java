/*
 * Holds the views of one scanner_diets_item_diet row: a ConstraintLayout root with the selection
 * image and the name text. inflate creates the row detached and passes it to bind, which casts the
 * root and finds both children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_diets_item_diet.xml: its root and the views the screen reads.
 */
public final class ChooseDietItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgSelected;
    public final TextView txtName;

    public ChooseDietItemBinding(ConstraintLayout rootView, ImageView imgSelected, TextView txtName) {
        this.rootView = rootView;
        this.imgSelected = imgSelected;
        this.txtName = txtName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent is still passed to inflate when not attaching, so the row's layout parameters are
     * resolved against it; attachToParent true adds the row to parent afterwards.
     */
    public static ChooseDietItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scanner_diets_item_diet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChooseDietItemBinding bind(View root) {
        return new ChooseDietItemBinding((ConstraintLayout) root,
                root.findViewById(R.id.imgSelected),
                root.findViewById(R.id.txtName));
    }
}
