/*
 * Screen selling product-view bundles that also loads a rewarded ad as an alternative. onCreate
 * starts loadRewardedAd, which toggles the view model's loading state around the ad request and
 * keeps the loaded ad for WatchRewardedAdListener. RewardedAdCallback reads finishOnAdClosed and
 * calls loadRewardedAd again after a show failure.
 */
package info.zendetia.wcj.module.store.productviews;

import mvp.SceneView;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import databinding.BuyProductViewsBinding;
import info.zendetia.wcj.R;
import javax.inject.Provider;
import mvp.Navigator;
import app.ui.BaseScene2;

public class BuyProductViewsActivity extends BaseScene2<BuyProductViewsBinding, SceneView<BuyProductViewsBinding>> implements BuyProductViewsComponent {

    public BuyProductViewsViewModel viewModel;

    public Provider<Navigator> eventsProvider;

    /**
     * Null while no ad is ready, which makes the watch button start a new load instead of showing
     * an ad.
     */
    public RewardedAd rewardedAd = null;
    public boolean finishOnAdClosed = false;

    @Override
    public final String getScreenName() {
        return "Sklep - pakiet produkt\u00f3w";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRewardedAd();
    }

    public final void loadRewardedAd() {
        viewModel.showProgress();
        rewardedAd = null;
        // Each load resets the flag, so dismissing a later ad does not finish the screen unless
        // the flag is set again.
        finishOnAdClosed = false;
        RewardedAd.load(this, getString(R.string.admob_unit_id_reward), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                rewardedAd = null;
                // Hides progress and sets error code 1, which ErrorObserver turns into a toast.
                viewModel.onAdLoadFailed();
            }

            @Override
            public final void onAdLoaded(RewardedAd o) {
                rewardedAd = o;
                rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(BuyProductViewsActivity.this));
                viewModel.hideProgress();
            }
        });
    }

}
