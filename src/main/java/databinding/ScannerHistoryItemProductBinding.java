/*
 * Inflates one product row of the scan history and keeps its ConstraintLayout root, photo and
 * name. bind resolves both children by findViewById without checking, so either field is null when
 * the layout lacks its id. The root cast throws ClassCastException if the top view is not a
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_history_item_product.xml: its root and the views the screen reads.
 */
public final class ScannerHistoryItemProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgPhoto;
    public final TextView txtName;

    public ScannerHistoryItemProductBinding(ConstraintLayout rootView, ImageView imgPhoto, TextView txtName) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.txtName = txtName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ScannerHistoryItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent supply layout params. Attachment, when requested, is a
        // separate addView, so the returned root is always the row itself.
        View root = inflater.inflate(R.layout.scanner_history_item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScannerHistoryItemProductBinding bind(View root) {
        return new ScannerHistoryItemProductBinding((ConstraintLayout) root,
                root.findViewById(R.id.imgPhoto),
                root.findViewById(R.id.txtName));
    }
}
