/*
 * Wraps the inflated launcher_scene layout, whose root must be a ConstraintLayout, in a binding
 * that exposes only that root. inflate passes false to the inflater and adds the view itself only
 * when asked, so both paths end in bind, which casts the root and looks up no children.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of launcher_scene. It keeps only the root; LauncherScene checks that guideline,
 * progressBar and txtLoading are there.
 */
public final class LauncherBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LauncherBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LauncherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, so bind
        // receives the view it casts.
        View root = inflater.inflate(R.layout.launcher_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LauncherBinding bind(View root) {
        return new LauncherBinding((ConstraintLayout) root);
    }
}
