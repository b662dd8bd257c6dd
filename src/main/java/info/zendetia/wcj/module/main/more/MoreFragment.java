package info.zendetia.wcj.module.main.more;

import android.content.Intent;

import app.billing.StoreClient;
import app.tutorial.TutorialArguments;
import app.ui.BaseFragment;

import info.zendetia.wcj.R;
import info.zendetia.wcj.module.main.terms.TermsArguments;
import info.zendetia.wcj.module.store.shop.ShopAction;

import javax.inject.Provider;

import layouts.MoreBinding;

import more.MoreController;

import mvp.Action;
import mvp.Navigator;

/**
 * Host of the More tab. The scene's buttons call this controller, which opens the screen each
 * button names.
 */
public class MoreFragment extends BaseFragment<MoreBinding, MoreScene> implements MoreController {

    /** Opens the shop (ShopActivityProvider). */
    public Provider<Navigator> shopNavigator;
    /** Opens the scan history (ScannerHistoryFragmentFactory). */
    public Provider<Action> historyAction;
    /** Opens the tutorial (TutorialLauncher). */
    public Provider<Navigator> tutorialNavigator;
    /** Opens the terms (TermsNavigation). */
    public Provider<Navigator> termsNavigator;
    /** Opens the push-topic settings (SettingsNavigator). */
    public Provider<Action> settingsAction;
    /** Opens the about-us screen (AboutUsNavigation). */
    public Provider<Action> aboutUsAction;
    /** Opens the data sources screen (DataSourcesNavigation). */
    public Provider<Action> dataSourcesAction;

    @Override
    public final String getScreenName() {
        return "Wi\u0119cej";
    }

    @Override
    public final void onShopClicked() {
        shopNavigator.get().navigate(new ShopAction(StoreClient.Product.NONE));
    }

    @Override
    public final void refresh() {
        historyAction.get().execute();
    }

    @Override
    public final void handleClick() {
        tutorialNavigator.get().navigate(new TutorialArguments(false));
    }

    @Override
    public final void onPolicyClicked() {
        // Edit mode: the required consents stay checked; only the ads consent can change.
        termsNavigator.get().navigate(new TermsArguments(true));
    }

    @Override
    public final void onShareClicked() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_text, getString(R.string.app_name)));
        startActivity(Intent.createChooser(intent, getString(R.string.btn_more_share)));
    }

    @Override
    public final void onFeedbackClicked() {
        settingsAction.get().execute();
    }

    @Override
    public final void onRateAppClicked() {
        aboutUsAction.get().execute();
    }

    @Override
    public final void onAboutClicked() {
        dataSourcesAction.get().execute();
    }
}
