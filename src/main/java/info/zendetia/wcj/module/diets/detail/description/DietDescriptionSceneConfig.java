/*
 * Fragment configuration for the description scene; beyond what BaseFragment provides, it only
 * supplies the fixed screen name.
 */
package info.zendetia.wcj.module.diets.detail.description;

import info.zendetia.wcj.databinding.DietDescriptionBinding;

import app.ui.BaseFragment;

import mvp.SceneView;

public class DietDescriptionSceneConfig extends BaseFragment<DietDescriptionBinding, SceneView<DietDescriptionBinding>> {
    @Override
    public final String getScreenName() {
        return "Opis diety";
    }
}
