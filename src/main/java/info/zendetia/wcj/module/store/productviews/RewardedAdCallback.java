package info.zendetia.wcj.module.store.productviews;

public final class RewardedAdCallback extends android.support.v4.media.a_2 {
    public final BuyProductViewsActivity activity;

    public RewardedAdCallback(BuyProductViewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void h() {
        // Reports error code 2, then starts a fresh load, which replaces the failed ad.
        activity.viewModel.onAdShowFailed();
        activity.loadRewardedAd();
    }

    @Override
    public final void e() {
        // Closes the screen only when finishOnAdClosed was set.
        if (activity.finishOnAdClosed) {
            activity.finish();
        }
    }

}
