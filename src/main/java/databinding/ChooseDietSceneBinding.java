/*
 * Holds the views of the scanner_scene_diets screen: a CoordinatorLayout root with the close
 * button and the list. inflate builds the tree detached and hands it to bind, which casts the root
 * and fetches both children by id; callers then reach them through the public fields and getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_scene_diets.xml: its root and the views the screen reads.
 */
public final class ChooseDietSceneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageButton btnClose;
    public final RecyclerView recyclerView;

    public ChooseDietSceneBinding(CoordinatorLayout rootView, ImageButton btnClose, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ChooseDietSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scanner_scene_diets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nothing is checked here: an absent id gives a null field, and a root of another type throws
     * ClassCastException.
     */
    public static ChooseDietSceneBinding bind(View root) {
        return new ChooseDietSceneBinding((CoordinatorLayout) root,
                root.findViewById(R.id.btnClose),
                root.findViewById(R.id.recyclerView));
    }
}
