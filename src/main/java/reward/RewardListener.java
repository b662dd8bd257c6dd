package reward;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import info.zendetia.wcj.module.store.productviews.BuyProductViewsActivity;

/**
 * Grants a watched rewarded ad's reward as paid product views, and lets the screen close once the
 * ad is dismissed. Nothing else grants views for an ad: only an earned reward reaches here.
 */
public final class RewardListener implements OnUserEarnedRewardListener {

    public final BuyProductViewsActivity activity;

    public RewardListener(BuyProductViewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.viewModel.updateProductViews(rewardItem.getAmount());
        activity.finishOnAdClosed = true;
    }
}
