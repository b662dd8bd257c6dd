/*
 * Full-screen callbacks for the rewarded ad: a show failure reports error code 2 and starts a new
 * load, and a dismissal finishes the activity only when finishOnAdClosed is true.
 */
package info.zendetia.wcj.module.store.productviews;

public final class RewardedAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final BuyProductViewsActivity activity;

    public RewardedAdCallback(BuyProductViewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        activity.viewModel.onAdShowFailed();
        // Reloading clears the failed ad and shows progress, which disables the watch button until
        // a new ad arrives.
        activity.loadRewardedAd();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (activity.finishOnAdClosed) {
            activity.finish();
        }
    }

}
