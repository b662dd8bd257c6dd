/*
 * Binds the more_scene layout to typed fields. inflate creates the view tree, attaches it if
 * asked, and hands it to bind, which casts the root and looks up each button by id for the
 * constructor. Callers read the buttons from the fields after binding. getRoot returns the same
 * root that bind cast.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import info.zendetia.wcj.R;

/**
 * View binding of more_scene: the eight buttons of the More tab (txtTitle is only checked for by
 * MoreScene).
 */
public final class MoreBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton btnAboutUs;
    public final MaterialButton btnDataSources;
    public final MaterialButton btnHistory;
    public final MaterialButton btnPolicy;
    public final MaterialButton btnSettings;
    public final MaterialButton btnShare;
    public final MaterialButton btnShop;
    public final MaterialButton btnTutorial;

    /**
     * The arguments are positional and all eight are MaterialButton, so swapping two still
     * compiles and wires a click to the wrong button. bind passes them in the constructor's
     * alphabetical order.
     */
    public MoreBinding(CoordinatorLayout rootView, MaterialButton btnAboutUs, MaterialButton btnDataSources,
            MaterialButton btnHistory, MaterialButton btnPolicy, MaterialButton btnSettings,
            MaterialButton btnShare, MaterialButton btnShop, MaterialButton btnTutorial) {
        this.rootView = rootView;
        this.btnAboutUs = btnAboutUs;
        this.btnDataSources = btnDataSources;
        this.btnHistory = btnHistory;
        this.btnPolicy = btnPolicy;
        this.btnSettings = btnSettings;
        this.btnShare = btnShare;
        this.btnShop = btnShop;
        this.btnTutorial = btnTutorial;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static MoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps the parent's layout params
        // without attaching the view twice.
        View root = inflater.inflate(R.layout.more_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreBinding bind(View root) {
        // Each lookup gives null for an id the layout lacks. The generic findViewById casts
        // implicitly to MaterialButton, so a view of another class under one of these ids throws
        // ClassCastException at this call.
        return new MoreBinding((CoordinatorLayout) root, root.findViewById(R.id.btnAboutUs),
                root.findViewById(R.id.btnDataSources), root.findViewById(R.id.btnHistory),
                root.findViewById(R.id.btnPolicy), root.findViewById(R.id.btnSettings),
                root.findViewById(R.id.btnShare), root.findViewById(R.id.btnShop),
                root.findViewById(R.id.btnTutorial));
    }
}
