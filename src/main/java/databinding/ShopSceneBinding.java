/*
 * Inflates the store's shop scene and keeps its CoordinatorLayout root together with twelve
 * children. bind passes each findViewById result unchecked into the constructor. A layout missing
 * an id leaves that field null, while a view of the wrong type throws ClassCastException during
 * the lookup. Callers receive the root through getRoot and the children through the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of store_scene_shop: the four offers' buttons, their sections, the loading overlay and
 * the product-views texts (the other texts are only checked for by ShopScene).
 */
public final class ShopSceneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final Button btnAds;
    public final ImageButton btnClose;
    public final Button btnDiets;
    public final Button btnPremium;
    public final Button btnProductViews;
    public final LinearLayout layoutAds;
    public final LinearLayout layoutDiets;
    public final FrameLayout layoutLoading;
    public final LinearLayout layoutPremium;
    public final LinearLayout layoutScans;
    public final TextView txtProductViewsInfo;
    public final TextView txtRemainingProductViews;

    public ShopSceneBinding(CoordinatorLayout rootView, Button btnAds, ImageButton btnClose, Button btnDiets,
            Button btnPremium, Button btnProductViews, LinearLayout layoutAds, LinearLayout layoutDiets,
            FrameLayout layoutLoading, LinearLayout layoutPremium, LinearLayout layoutScans,
            TextView txtProductViewsInfo, TextView txtRemainingProductViews) {
        this.rootView = rootView;
        this.btnAds = btnAds;
        this.btnClose = btnClose;
        this.btnDiets = btnDiets;
        this.btnPremium = btnPremium;
        this.btnProductViews = btnProductViews;
        this.layoutAds = layoutAds;
        this.layoutDiets = layoutDiets;
        this.layoutLoading = layoutLoading;
        this.layoutPremium = layoutPremium;
        this.layoutScans = layoutScans;
        this.txtProductViewsInfo = txtProductViewsInfo;
        this.txtRemainingProductViews = txtRemainingProductViews;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ShopSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so parent only provides layout params. It is added
        // afterwards when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.store_scene_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopSceneBinding bind(View root) {
        // Arguments run in the constructor's order. Several share a type (four Buttons, four
        // LinearLayouts, two TextViews), so a swap within one type would compile and bind the
        // wrong view. A swap across types throws ClassCastException instead.
        return new ShopSceneBinding((CoordinatorLayout) root, root.findViewById(R.id.btnAds),
                root.findViewById(R.id.btnClose), root.findViewById(R.id.btnDiets),
                root.findViewById(R.id.btnPremium), root.findViewById(R.id.btnProductViews),
                root.findViewById(R.id.layoutAds), root.findViewById(R.id.layoutDiets),
                root.findViewById(R.id.layoutLoading), root.findViewById(R.id.layoutPremium),
                root.findViewById(R.id.layoutScans), root.findViewById(R.id.txtProductViewsInfo),
                root.findViewById(R.id.txtRemainingProductViews));
    }
}
