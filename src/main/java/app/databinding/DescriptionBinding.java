/*
 * Wraps the ingredients_detail_item_description layout around its root and the content text view.
 * inflate produces the view, and bind checks that txtContent exists before building the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_detail_item_description (written by hand: no binding compiler here).
 * Description row.
 */
public final class DescriptionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView txtContent;

    public DescriptionBinding(ConstraintLayout root, TextView txtContent) {
        this.root = root;
        this.txtContent = txtContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is not attached here because with attach true the inflater would return parent,
        // and bind needs the layout's root.
        View view = inflater.inflate(R.layout.ingredients_detail_item_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static DescriptionBinding bind(View view) {
        // This is the only required child; without it bind throws rather than returning a binding
        // with a null field.
        TextView txtContent = ViewBindings.findChildViewById(view, R.id.txtContent);
        if (txtContent == null) {
            throw missing(view, R.id.txtContent);
        }
        // The cast fails with ClassCastException when the top view is not a ConstraintLayout.
        return new DescriptionBinding((ConstraintLayout) view, txtContent);
    }

    private static NullPointerException missing(View view, int id) {
        // Resolves the id to its resource name for the message.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
