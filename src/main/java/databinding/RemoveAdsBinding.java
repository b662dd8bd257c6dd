/*
 * Inflates the remove-ads store scene and keeps its FrameLayout root and remove-ads button. bind
 * looks up btnRemoveAds with findViewById and no check, so the button field is null if the layout
 * lacks that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of store_scene_ads: the remove-ads button (imgLogo and txtText are only checked for by
 * RemoveAdsScene).
 */
public final class RemoveAdsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button btnRemoveAds;

    public RemoveAdsBinding(FrameLayout rootView, Button btnRemoveAds) {
        this.rootView = rootView;
        this.btnRemoveAds = btnRemoveAds;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RemoveAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true; parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.store_scene_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RemoveAdsBinding bind(View root) {
        return new RemoveAdsBinding((FrameLayout) root, root.findViewById(R.id.btnRemoveAds));
    }
}
