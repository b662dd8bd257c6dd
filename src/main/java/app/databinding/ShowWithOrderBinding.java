/*
 * Binds the row of two order buttons, ascending and descending, under a ConstraintLayout root:
 * inflate creates the row and optionally adds it to the parent, then bind finds both buttons,
 * failing on the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_detail_item_show_with_order (written by hand: no binding compiler here).
 * Show ordered by this value row.
 */
public final class ShowWithOrderBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Both buttons are required; a layout variant without either one makes bind throw rather than
     * leave a null field.
     */
    public final Button btnOrderAsc;
    public final Button btnOrderDesc;

    public ShowWithOrderBinding(ConstraintLayout root, Button btnOrderAsc, Button btnOrderDesc) {
        this.root = root;
        this.btnOrderAsc = btnOrderAsc;
        this.btnOrderDesc = btnOrderDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ShowWithOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the row rather than the parent; the row is
        // added by hand afterwards, which needs a non-null parent.
        View view = inflater.inflate(R.layout.ingredients_detail_item_show_with_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static ShowWithOrderBinding bind(View view) {
        // Checked before btnOrderDesc, so when both are missing the message names btnOrderAsc.
        Button btnOrderAsc = ViewBindings.findChildViewById(view, R.id.btnOrderAsc);
        if (btnOrderAsc == null) {
            throw missing(view, R.id.btnOrderAsc);
        }
        Button btnOrderDesc = ViewBindings.findChildViewById(view, R.id.btnOrderDesc);
        if (btnOrderDesc == null) {
            throw missing(view, R.id.btnOrderDesc);
        }
        // Runs only after both lookups succeed; the root must be a ConstraintLayout or the cast
        // throws.
        return new ShowWithOrderBinding((ConstraintLayout) view, btnOrderAsc, btnOrderDesc);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
