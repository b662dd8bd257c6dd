/*
 * Binding for the diet description page: a ConstraintLayout root holding a WebView. inflate builds
 * the tree from the layout and hands it to bind, which casts the root and looks up the WebView by
 * id.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/diets_scene_detail_description.xml: its root and the views the screen reads.
 */
public final class DietDescriptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WebView webView;

    public DietDescriptionBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DietDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the layout's own root as the result while still using
        // parent's layout parameters. The root is added to parent only when asked.
        View root = inflater.inflate(R.layout.diets_scene_detail_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DietDescriptionBinding bind(View root) {
        // If the layout's root is not a ConstraintLayout, the cast throws ClassCastException.
        return new DietDescriptionBinding((ConstraintLayout) root,
                root.findViewById(R.id.webView));
    }
}
