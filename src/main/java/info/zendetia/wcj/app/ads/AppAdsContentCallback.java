/*
 * Reacts to full-screen events of an interstitial ad, reaching the owning AppAdsViewManager
 * through the load callback that attached it. Dismissal or a failure to show starts loading the
 * next interstitial, and dismissal also runs the injected action when userPrefs.isOpen() is true.
 * Showing the ad calls userPrefs.reset().
 */
package info.zendetia.wcj.app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppAdsContentCallback extends FullScreenContentCallback {

    public final AppAdsViewManager.InterstitialLoadCallback manager;

    public AppAdsContentCallback(AppAdsViewManager.InterstitialLoadCallback loadCallback) {
        super();
        this.manager = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        var callback = this.manager;
        callback.getOuter().loadInterstitial();
        if (callback.getOuter().userPrefs.isOpen()) {
            callback.getOuter().interstitialManagerProvider.get().execute();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.manager.getOuter().loadInterstitial();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.manager.getOuter().userPrefs.reset();
    }

}
