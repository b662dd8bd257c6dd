/*
 * Holds the views of the ingredients_scene_filter screen: a CoordinatorLayout root, the apply and
 * clear buttons, the content area, the button bar, the list and the toolbar. inflate builds the
 * tree detached and hands it to bind, which checks each of the six children in turn and throws a
 * NullPointerException naming the first one absent, so a built object has no null fields. The
 * button bar is exposed under two names, layoutButtons and footer.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_scene_filter (written by hand: no binding compiler here).
 * Ingredient filter screen.
 */
public final class FilterSceneBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button btnApply;
    public final Button btnClear;
    public final ConstraintLayout content;
    public final LinearLayout layoutButtons;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /** The button bar, the same view as layoutButtons. */
    public final LinearLayout footer;

    public FilterSceneBinding(CoordinatorLayout root, Button btnApply, Button btnClear, ConstraintLayout content, LinearLayout layoutButtons, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.btnApply = btnApply;
        this.btnClear = btnClear;
        this.content = content;
        this.layoutButtons = layoutButtons;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.footer = layoutButtons;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * attachToRoot stays false so the returned view is the layout's CoordinatorLayout root, which
     * bind requires; a non-null parent only supplies layout parameters until addView.
     */
    public static FilterSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ingredients_scene_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static FilterSceneBinding bind(View view) {
        // Checks run in the constructor's parameter order, so if both btnApply and toolbar are
        // absent the exception names btnApply.
        Button btnApply = ViewBindings.findChildViewById(view, R.id.btnApply);
        if (btnApply == null) {
            throw missing(view, R.id.btnApply);
        }
        Button btnClear = ViewBindings.findChildViewById(view, R.id.btnClear);
        if (btnClear == null) {
            throw missing(view, R.id.btnClear);
        }
        ConstraintLayout content = ViewBindings.findChildViewById(view, R.id.content);
        if (content == null) {
            throw missing(view, R.id.content);
        }
        LinearLayout layoutButtons = ViewBindings.findChildViewById(view, R.id.layoutButtons);
        if (layoutButtons == null) {
            throw missing(view, R.id.layoutButtons);
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(view, R.id.recyclerView);
        }
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw missing(view, R.id.toolbar);
        }
        // The cast to CoordinatorLayout happens only after all six lookups succeed, so a missing
        // child is reported before a wrong root type.
        return new FilterSceneBinding((CoordinatorLayout) view, btnApply, btnClear, content, layoutButtons, recyclerView, toolbar);
    }

    /**
     * Builds the exception text from the id's full resource name in package:type/entry form; an id
     * unknown to the resources makes getResourceName throw Resources.NotFoundException instead.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
