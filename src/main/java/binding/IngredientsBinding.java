package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_scene_list (written by hand: no binding compiler here).
 * Ingredient list with its search field.
 */
public final class IngredientsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FastScrollRecyclerView recyclerView;
    public final EditText txtQuery;
    /** The search field, the same view as txtQuery. */
    public final EditText searchField;
    /** The search field, the same view as txtQuery. */
    public final EditText searchInput;

    public IngredientsBinding(ConstraintLayout root, FastScrollRecyclerView recyclerView, EditText txtQuery) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.txtQuery = txtQuery;
        this.searchField = txtQuery;
        this.searchInput = txtQuery;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ingredients_scene_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientsBinding bind(View view) {
        FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(view, R.id.recyclerView);
        }
        EditText txtQuery = ViewBindings.findChildViewById(view, R.id.txtQuery);
        if (txtQuery == null) {
            throw missing(view, R.id.txtQuery);
        }
        return new IngredientsBinding((ConstraintLayout) view, recyclerView, txtQuery);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
