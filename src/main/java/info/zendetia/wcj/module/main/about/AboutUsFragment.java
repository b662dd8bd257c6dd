package info.zendetia.wcj.module.main.about;

import aboutus.AboutUsController;

import app.ui.BaseFragment;

import layouts.AboutUsBinding;

/**
 * Host of the about-us scene, opened from the More tab.
 */
public class AboutUsFragment extends BaseFragment<AboutUsBinding, AboutUsScene> implements AboutUsController {

    @Override
    public final String getScreenName() {
        return "O nas";
    }
}
