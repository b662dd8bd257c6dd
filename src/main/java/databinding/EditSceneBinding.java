/*
 * Holds the views of the scanner_scene_edit screen: a FrameLayout root with the close button, the
 * search MaterialButton and the query input. inflate builds the tree detached and passes its root
 * to bind, which casts it and finds the three children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_scene_edit.xml: its root and the views the screen reads.
 */
public final class EditSceneBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageButton btnClose;
    public final MaterialButton btnSearch;
    public final EditText txtQuery;

    public EditSceneBinding(FrameLayout rootView, ImageButton btnClose, MaterialButton btnSearch, EditText txtQuery) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSearch = btnSearch;
        this.txtQuery = txtQuery;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EditSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scanner_scene_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById is generic, so each result is cast to the constructor's parameter type; a view
     * of another class under one of these ids throws ClassCastException here.
     */
    public static EditSceneBinding bind(View root) {
        return new EditSceneBinding((FrameLayout) root,
                root.findViewById(R.id.btnClose),
                root.findViewById(R.id.btnSearch),
                root.findViewById(R.id.txtQuery));
    }
}
