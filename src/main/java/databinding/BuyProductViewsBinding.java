/*
 * Holds the views of one inflated store_scene_product_views tree: the buy button, the watch-ad
 * button, the progress bar and the description text. inflate builds the tree and passes its root
 * to bind, which casts it to FrameLayout and looks each child up by id; callers then read the
 * public fields directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of store_scene_product_views: the buy and watch-ad buttons, the ad's progress bar and
 * the description (imgLogo is only checked for by BuyProductViewsScene).
 */
public final class BuyProductViewsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button btnBuyProductViews;
    public final Button btnWatchRewardedAd;
    public final ProgressBar progressBar;
    public final TextView txtText;

    public BuyProductViewsBinding(FrameLayout rootView, Button btnBuyProductViews, Button btnWatchRewardedAd,
            ProgressBar progressBar, TextView txtText) {
        this.rootView = rootView;
        this.btnBuyProductViews = btnBuyProductViews;
        this.btnWatchRewardedAd = btnWatchRewardedAd;
        this.progressBar = progressBar;
        this.txtText = txtText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root is always inflated detached; attachToParent only decides whether it is then added
     * to parent.
     */
    public static BuyProductViewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_scene_product_views, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns null for an id the layout lacks, so a missing view leaves its field
     * null here instead of throwing; a root that is not a FrameLayout throws ClassCastException.
     */
    public static BuyProductViewsBinding bind(View root) {
        return new BuyProductViewsBinding((FrameLayout) root, root.findViewById(R.id.btnBuyProductViews),
                root.findViewById(R.id.btnWatchRewardedAd), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.txtText));
    }
}
