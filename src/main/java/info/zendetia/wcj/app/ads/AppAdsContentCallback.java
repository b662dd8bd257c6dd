package info.zendetia.wcj.app.ads;

import android.support.v4.media.a_2;

/**
 * Holds the load callback only to reach its outer AppAdsViewManager.
 */
public final class AppAdsContentCallback extends a_2 {

    public final AppAdsViewManager.InterstitialLoadCallback manager;

    public AppAdsContentCallback(AppAdsViewManager.InterstitialLoadCallback loadCallback) {
        super();
        this.manager = loadCallback;
    }

    @Override
    public final void e() {
        var callback = this.manager;
        // Asks for the next interstitial; this is ignored while a load is already in flight.
        callback.getOuter().loadInterstitial();
        if (callback.getOuter().userPrefs.isOpen()) {
            callback.getOuter().interstitialManagerProvider.get().showInterstitial();
        }
    }

    @Override
    public final void h() {
        this.manager.getOuter().loadInterstitial();
    }

    @Override
    public final void j() {
        this.manager.getOuter().userPrefs.reset();
    }

}
