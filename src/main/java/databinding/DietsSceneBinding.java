/*
 * Holds the views of the diets_scene_list screen: a CoordinatorLayout root with the ads container,
 * the list and the info text. inflate builds the tree detached and passes it to bind, which casts
 * the root and looks up the three children by id; callers use the public fields afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/diets_scene_list.xml: its root and the views the screen reads.
 */
public final class DietsSceneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout layoutAds;
    public final RecyclerView recyclerView;
    public final TextView txtInfo;

    public DietsSceneBinding(CoordinatorLayout rootView, FrameLayout layoutAds, RecyclerView recyclerView, TextView txtInfo) {
        this.rootView = rootView;
        this.layoutAds = layoutAds;
        this.recyclerView = recyclerView;
        this.txtInfo = txtInfo;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static DietsSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diets_scene_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookup is checked, so a layout lacking layoutAds, recyclerView or txtInfo yields a null
     * field rather than an exception.
     */
    public static DietsSceneBinding bind(View root) {
        return new DietsSceneBinding((CoordinatorLayout) root,
                root.findViewById(R.id.layoutAds),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.txtInfo));
    }
}
