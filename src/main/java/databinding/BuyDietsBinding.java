/*
 * Holds the views of one inflated store_scene_diets tree. inflate builds the tree from the layout
 * and passes its root to bind, which casts it to FrameLayout and finds the buy button and the
 * description text by id; getRoot returns that same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of store_scene_diets: the buy button and the description (imgLogo is only checked for
 * by BuyDietsScene).
 */
public final class BuyDietsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button btnBuyDiets;
    public final TextView txtText;

    public BuyDietsBinding(FrameLayout rootView, Button btnBuyDiets, TextView txtText) {
        this.rootView = rootView;
        this.btnBuyDiets = btnBuyDiets;
        this.txtText = txtText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so the inflater hands back the layout's own root, then
     * attaches it separately; a null parent with attachToParent true throws NullPointerException
     * at addView.
     */
    public static BuyDietsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_scene_diets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BuyDietsBinding bind(View root) {
        return new BuyDietsBinding((FrameLayout) root, root.findViewById(R.id.btnBuyDiets),
                root.findViewById(R.id.txtText));
    }
}
