/*
 * Holds the views of the data_sources_scene screen: a CoordinatorLayout root, the back button and
 * the web view. inflate builds the tree detached and optionally adds it to parent, then bind casts
 * the root and looks up both children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of data_sources_scene: the back button and the web view (txtTitle is only checked
 * for by DataSourcesScene).
 */
public final class DataSourcesSceneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageButton btnBack;
    public final WebView webView;

    public DataSourcesSceneBinding(CoordinatorLayout rootView, ImageButton btnBack, WebView webView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.webView = webView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Because attachToRoot is false, root is the layout's own top view, which is what bind casts
     * to CoordinatorLayout; with true the inflater would return parent instead.
     */
    public static DataSourcesSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.data_sources_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DataSourcesSceneBinding bind(View root) {
        return new DataSourcesSceneBinding((CoordinatorLayout) root, root.findViewById(R.id.btnBack),
                root.findViewById(R.id.webView));
    }
}
