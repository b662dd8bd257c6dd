/*
 * Binding for the diet's ingredients page: a ConstraintLayout root holding a RecyclerView and a
 * query EditText. inflate creates the tree from the layout and passes it to bind, which casts the
 * root and finds both children by id.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/diets_scene_detail_ingredients.xml: its root and the views the screen reads.
 */
public final class DietIngredientsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final EditText txtQuery;

    public DietIngredientsBinding(ConstraintLayout rootView, RecyclerView recyclerView, EditText txtQuery) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.txtQuery = txtQuery;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DietIngredientsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout parameters here. Passing false keeps inflate returning the
        // layout root that bind expects, and attaching happens afterwards if requested.
        View root = inflater.inflate(R.layout.diets_scene_detail_ingredients, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DietIngredientsBinding bind(View root) {
        // findViewById gives null for an id the tree lacks, so a field can end up null instead of
        // raising an error.
        return new DietIngredientsBinding((ConstraintLayout) root,
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.txtQuery));
    }
}
