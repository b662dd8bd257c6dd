/*
 * Holds the views of one scanner_product_item_diet row: a FrameLayout root holding a Flow helper,
 * the expand image, the ingredients container and the name text. inflate builds the row detached
 * and passes it to bind, which casts the root and looks each of the four children up by id;
 * callers read them from the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_product_item_diet.xml: its root and the views the screen reads.
 */
public final class DietItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Flow flow;
    public final ImageView imgExpand;
    public final ConstraintLayout layoutIngredients;
    public final TextView txtName;

    public DietItemBinding(FrameLayout rootView, Flow flow, ImageView imgExpand, ConstraintLayout layoutIngredients, TextView txtName) {
        this.rootView = rootView;
        this.flow = flow;
        this.imgExpand = imgExpand;
        this.layoutIngredients = layoutIngredients;
        this.txtName = txtName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DietItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scanner_product_item_diet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments follow the constructor's parameter order, so a new view must take the same
     * position in both; ids not found come back as null.
     */
    public static DietItemBinding bind(View root) {
        return new DietItemBinding((FrameLayout) root,
                root.findViewById(R.id.flow),
                root.findViewById(R.id.imgExpand),
                root.findViewById(R.id.layoutIngredients),
                root.findViewById(R.id.txtName));
    }
}
