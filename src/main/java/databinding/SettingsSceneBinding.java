/*
 * Inflates the settings scene and keeps its CoordinatorLayout root, its close button and its
 * SwitchMaterial toggles. bind resolves every child with findViewById and passes the results
 * unchecked, so any absent id gives a null field, and a view of the wrong type throws
 * ClassCastException during bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import info.zendetia.wcj.R;

/**
 * View binding of settings_scene: the close button and the five push-topic switches (txtTitle is
 * only checked for by SettingsScene).
 */
public final class SettingsSceneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageButton btnClose;
    public final SwitchMaterial switchArticle;
    public final SwitchMaterial switchDiet;
    public final SwitchMaterial switchGeneral;
    public final SwitchMaterial switchIngredient;
    public final SwitchMaterial switchShop;

    public SettingsSceneBinding(CoordinatorLayout rootView, ImageButton btnClose, SwitchMaterial switchArticle,
            SwitchMaterial switchDiet, SwitchMaterial switchGeneral, SwitchMaterial switchIngredient,
            SwitchMaterial switchShop) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.switchArticle = switchArticle;
        this.switchDiet = switchDiet;
        this.switchGeneral = switchGeneral;
        this.switchIngredient = switchIngredient;
        this.switchShop = switchShop;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static SettingsSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params. It is added to parent
        // afterwards when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.settings_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsSceneBinding bind(View root) {
        // The five switches share one type, so the argument order alone decides which field gets
        // which switch. It follows the constructor's order: article, diet, general, ingredient,
        // shop. Reordering these lines compiles and runs but binds the wrong switches.
        return new SettingsSceneBinding((CoordinatorLayout) root, root.findViewById(R.id.btnClose),
                root.findViewById(R.id.switchArticle), root.findViewById(R.id.switchDiet),
                root.findViewById(R.id.switchGeneral), root.findViewById(R.id.switchIngredient),
                root.findViewById(R.id.switchShop));
    }
}
