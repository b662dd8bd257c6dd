/*
 * Click handler for the watch-ad button: it shows the loaded rewarded ad with a RewardListener, or
 * starts a new load when no ad is ready.
 */
package info.zendetia.wcj.module.store.productviews;

import android.view.View;

import reward.RewardListener;

public final class WatchRewardedAdListener implements View.OnClickListener {

    public final BuyProductViewsScene scene;

    public WatchRewardedAdListener(BuyProductViewsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onClick(View v) {
        BuyProductViewsActivity activity = (BuyProductViewsActivity) scene.component;

        // A tap with no ad starts the load again, for example after onAdFailedToLoad has left
        // rewardedAd null.
        if (activity.rewardedAd == null) {
            activity.loadRewardedAd();
            return;
        }

        activity.rewardedAd.show(activity, new RewardListener(activity));
    }

}
