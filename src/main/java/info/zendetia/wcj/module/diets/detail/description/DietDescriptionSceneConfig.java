package info.zendetia.wcj.module.diets.detail.description;

import hc.DietDescriptionBinding;

import app.ui.BaseFragment;

public class DietDescriptionSceneConfig extends BaseFragment<DietDescriptionBinding, Object> {
    @Override
    public final String getScreenName() {
        // Screen name is kept in Polish, matching the page's lang attribute.
        return "Opis diety";
    }
}
