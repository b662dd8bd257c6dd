/*
 * Holds the views of one scanner_product_item_diet_ingredient row: a LinearLayout root with a name
 * text and an influence text. inflate builds the row detached and passes it to bind, which casts
 * the root and finds both texts by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_product_item_diet_ingredient.xml: its root and the views the screen reads.
 */
public final class DietIngredientBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView name;
    public final TextView influence;

    public DietIngredientBinding(LinearLayout rootView, TextView name, TextView influence) {
        this.rootView = rootView;
        this.name = name;
        this.influence = influence;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DietIngredientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scanner_product_item_diet_ingredient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The two texts are found by the ids name and influence; an id the layout lacks leaves its
     * field null.
     */
    public static DietIngredientBinding bind(View root) {
        return new DietIngredientBinding((LinearLayout) root,
                root.findViewById(R.id.name),
                root.findViewById(R.id.influence));
    }
}
