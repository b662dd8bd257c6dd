/*
 * Binds the about_us_scene layout. inflate builds the view tree and passes it to bind, which casts
 * the root to CoordinatorLayout and finds the back button by id. The screen then reads both
 * fields.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of about_us_scene: the root and the back button (txtTitle is only checked for by
 * AboutUsScene).
 */
public final class AboutUsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageButton btnBack;

    public AboutUsBinding(CoordinatorLayout rootView, ImageButton btnBack) {
        this.rootView = rootView;
        this.btnBack = btnBack;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static AboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent only supplies layout params.
        // Attaching, when asked for, is done by hand below, and the root is bound in either case.
        View root = inflater.inflate(R.layout.about_us_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutUsBinding bind(View root) {
        // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
        // btnBack is null if the layout has no view with that id.
        return new AboutUsBinding((CoordinatorLayout) root, root.findViewById(R.id.btnBack));
    }
}
