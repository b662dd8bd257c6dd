/*
 * Binds the ingredients_list_item_section row, whose one child, txtSection, shows a section title.
 * inflate creates the row and passes it to bind, which finds txtSection below the root and wraps
 * both. A missing child ends in a NullPointerException naming it, so a broken layout fails at bind
 * time.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_list_item_section (written by hand: no binding compiler here).
 * Section title row.
 */
public final class IngredientsListItemSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView txtSection;

    public IngredientsListItemSectionBinding(ConstraintLayout root, TextView txtSection) {
        this.root = root;
        this.txtSection = txtSection;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IngredientsListItemSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the row itself is returned, then adds it to the parent only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.ingredients_list_item_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientsListItemSectionBinding bind(View view) {
        // The lookup covers only the root's descendants, not the root view itself.
        TextView txtSection = ViewBindings.findChildViewById(view, R.id.txtSection);
        if (txtSection == null) {
            throw missing(view, R.id.txtSection);
        }
        // Only reached with a non-null txtSection; the cast requires the root to be a
        // ConstraintLayout.
        return new IngredientsListItemSectionBinding((ConstraintLayout) view, txtSection);
    }

    private static NullPointerException missing(View view, int id) {
        // The message uses the resource name, such as "package:id/txtSection", instead of the
        // numeric id.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
