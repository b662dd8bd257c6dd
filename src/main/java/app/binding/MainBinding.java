/*
 * Wraps the main_scene layout: inflate produces the view, and bind casts its root and looks up the
 * content frame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of main_scene: the root and the tab content frame (MainActivity finds the bottom
 * navigation itself).
 */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout content;

    public MainBinding(ConstraintLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the layout's own
        // root, whereas inflating attached would return parent instead.
        View root = inflater.inflate(R.layout.main_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainBinding bind(View root) {
        // content is not checked, and findViewById gives null when the layout lacks the id.
        return new MainBinding((ConstraintLayout) root, root.findViewById(R.id.content));
    }
}
