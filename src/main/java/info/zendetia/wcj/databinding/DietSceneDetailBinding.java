/*
 * Binding for the diet detail screen: a CoordinatorLayout root with back, select and deselect
 * buttons, a title, ad and button containers, and a TabLayout over a ViewPager. inflate creates
 * the tree, and bind collects the eight child views by id and passes them to the constructor in
 * parameter order.
 */
package info.zendetia.wcj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import info.zendetia.wcj.R;

/**
 * Binding of layout/diets_scene_detail.xml: its root and the views the screen reads.
 */
public final class DietSceneDetailBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageButton btnBack;
    public final Button btnDeselectDiet;
    public final Button btnSelectDiet;
    public final FrameLayout layoutAds;
    public final FrameLayout layoutButtons;
    public final TabLayout tabLayout;
    public final TextView txtTitle;
    public final ViewPager viewPager;

    /**
     * bind passes the arguments by position. Two Buttons or two FrameLayouts given in the wrong
     * order would still compile but land in the wrong fields, so parameter order here and in bind
     * must stay matched.
     */
    public DietSceneDetailBinding(CoordinatorLayout rootView, ImageButton btnBack, Button btnDeselectDiet, Button btnSelectDiet, FrameLayout layoutAds, FrameLayout layoutButtons, TabLayout tabLayout, TextView txtTitle, ViewPager viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDeselectDiet = btnDeselectDiet;
        this.btnSelectDiet = btnSelectDiet;
        this.layoutAds = layoutAds;
        this.layoutButtons = layoutButtons;
        this.tabLayout = tabLayout;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static DietSceneDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached, keeping parent's layout parameters, and joins parent
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.diets_scene_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DietSceneDetailBinding bind(View root) {
        // Each lookup searches the whole tree under root. An id the layout lacks leaves that field
        // null rather than failing here.
        return new DietSceneDetailBinding((CoordinatorLayout) root,
                root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnDeselectDiet),
                root.findViewById(R.id.btnSelectDiet),
                root.findViewById(R.id.layoutAds),
                root.findViewById(R.id.layoutButtons),
                root.findViewById(R.id.tabLayout),
                root.findViewById(R.id.txtTitle),
                root.findViewById(R.id.viewPager));
    }
}
