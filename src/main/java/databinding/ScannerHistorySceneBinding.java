/*
 * Inflates the scan-history scene and keeps its CoordinatorLayout root, back and clear buttons, ad
 * slot and history list. bind resolves the four children by findViewById, in constructor order and
 * with no null checks. A missing id therefore shows up only later, as a NullPointerException
 * wherever that field is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_scene_history.xml: its root and the views the screen reads.
 */
public final class ScannerHistorySceneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageButton btnBack;
    public final ImageButton btnClear;
    public final FrameLayout layoutAds;
    public final RecyclerView recyclerView;

    public ScannerHistorySceneBinding(CoordinatorLayout rootView, ImageButton btnBack, ImageButton btnClear, FrameLayout layoutAds, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.layoutAds = layoutAds;
        this.recyclerView = recyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ScannerHistorySceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so parent only provides layout params. It is added
        // afterwards when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.scanner_scene_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScannerHistorySceneBinding bind(View root) {
        // Arguments follow the constructor's order. btnBack and btnClear share a type, so swapping
        // them would bind the wrong buttons silently; a mismatch between different view types
        // throws ClassCastException here instead.
        return new ScannerHistorySceneBinding((CoordinatorLayout) root,
                root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnClear),
                root.findViewById(R.id.layoutAds),
                root.findViewById(R.id.recyclerView));
    }
}
