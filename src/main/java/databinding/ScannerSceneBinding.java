/*
 * Inflates the scanner scene and keeps its CoordinatorLayout root, its edit, history and no-camera
 * buttons, and its content and loading frames. bind fetches the five children by findViewById with
 * no null checks, so a layout lacking one of those ids produces a binding with that field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_scene_scanner.xml: its root and the views the screen reads.
 */
public final class ScannerSceneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton btnEdit;
    public final ImageButton btnHistory;
    public final MaterialButton btnNoCamera;
    public final FrameLayout layoutContent;
    public final FrameLayout layoutLoading;

    public ScannerSceneBinding(CoordinatorLayout rootView, MaterialButton btnEdit, ImageButton btnHistory, MaterialButton btnNoCamera, FrameLayout layoutContent, FrameLayout layoutLoading) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnHistory = btnHistory;
        this.btnNoCamera = btnNoCamera;
        this.layoutContent = layoutContent;
        this.layoutLoading = layoutLoading;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ScannerSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params. It is attached afterwards only
        // on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.scanner_scene_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScannerSceneBinding bind(View root) {
        // btnEdit and btnNoCamera are both MaterialButton, and layoutContent and layoutLoading are
        // both FrameLayout. Swapping either pair of lines would still compile and run but bind the
        // wrong views, so the order must mirror the constructor's.
        return new ScannerSceneBinding((CoordinatorLayout) root,
                root.findViewById(R.id.btnEdit),
                root.findViewById(R.id.btnHistory),
                root.findViewById(R.id.btnNoCamera),
                root.findViewById(R.id.layoutContent),
                root.findViewById(R.id.layoutLoading));
    }
}
