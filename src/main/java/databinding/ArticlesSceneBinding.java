/*
 * Binds the article list layout by casting its root to CoordinatorLayout and finding its
 * RecyclerView, the one child this binding keeps. inflate and bind share that one lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of articles_scene_list: the root and the article list (txtTitle is only checked
 * for by ArticlesScene).
 */
public final class ArticlesSceneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;

    public ArticlesSceneBinding(CoordinatorLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ArticlesSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the root itself, which bind needs; addView runs only when the
        // caller asked to attach.
        View root = inflater.inflate(R.layout.articles_scene_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArticlesSceneBinding bind(View root) {
        // findViewById returns null if the layout has no recyclerView id, and the binding is built
        // anyway; a root of another layout class throws ClassCastException.
        return new ArticlesSceneBinding((CoordinatorLayout) root, root.findViewById(R.id.recyclerView));
    }
}
