/*
 * Drives a banner AdView, looked up in a lazily supplied root view, and one interstitial ad for an
 * activity, forwarding pause, resume and destroy to the banner. userPrefs gates everything:
 * isReady decides whether ads load or the banner is removed, isActive whether requests stay
 * personalized, and isDirty whether an interstitial is shown once loaded or on resume.
 * Interstitial loads go through loadInterstitial, whose loading flag keeps one request in flight
 * until InterstitialLoadCallback clears it. AppAdsContentCallback then reloads after each show.
 */
package info.zendetia.wcj.app.ads;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import ads.AdsViewManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import info.zendetia.wcj.R;
import info.zendetia.food.data.user.UserActions;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import dagger.Lazy;

import mvp.Action;

public class AppAdsViewManager implements AdsViewManager {

    public final Lazy<Action> interstitialManagerProvider;
    public final Lazy<View> viewProvider;
    public final String interstitialAdUnitId;
    public final UserActions userPrefs;
    public final AppCompatActivity activity;

    /**
     * True from the start of an interstitial request until its load callback reports success or
     * failure.
     */
    public boolean loading = false;
    public AdView adView;
    /**
     * Kept so that a listener set before the banner is found can be attached when getAdView first
     * finds it.
     */
    public AdListener adListener = null;
    /**
     * Null while a load is pending and after ads are turned off or destroyed; onResume shows it
     * only when it is non-null.
     */
    public InterstitialAd interstitialAd;

    /**
     * An inner class, so the load result and the AppAdsContentCallback it creates can reach this
     * manager through getOuter.
     */
    public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

        public final AppAdsViewManager getOuter() {
            return AppAdsViewManager.this;
        }

        @Override
        public final void onAdLoaded(InterstitialAd object) {
            var newInterstitialAd = (InterstitialAd) object;
            AppAdsViewManager.this.interstitialAd = newInterstitialAd;
            newInterstitialAd.setFullScreenContentCallback(new AppAdsContentCallback(InterstitialLoadCallback.this));
            AppAdsViewManager.this.loading = false;
            // The ad is shown at once only when isDirty() is true; otherwise it stays stored for a
            // later onResume.
            if (AppAdsViewManager.this.userPrefs.isDirty()) {
                newInterstitialAd.show(AppAdsViewManager.this.activity);
            }
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            // Clearing the flag lets the next loadInterstitial call retry; nothing retries from
            // here.
            AppAdsViewManager.this.loading = false;
        }

    }

    public AppAdsViewManager(Lazy<View> viewProvider,
                             UserActions userPrefs,
                             AppCompatActivity activity,
                             Lazy<Action> interstitialManagerProvider) {
        this.viewProvider = viewProvider;
        this.userPrefs = userPrefs;
        this.activity = activity;
        this.interstitialManagerProvider = interstitialManagerProvider;
        // The ad unit ID is read once from resources when the manager is created.
        this.interstitialAdUnitId = activity.getString(R.string.admob_unit_id_interstitial);
    }

    @Override
    public final void setAdListener(AdListener listener) {
        this.adListener = listener;
        // If the banner hasn't been looked up yet, getAdView attaches the stored listener when it
        // finds it.
        if (this.adView != null) {
            this.adView.setAdListener(listener);
        }
    }

    public final AdRequest buildAdRequest() {
        AdRequest adRequest;
        // When isActive() is false, the request carries the AdMob network extra "npa" set to "1",
        // which asks for non-personalized ads; otherwise a plain request is built.
        if (!this.userPrefs.isActive()) {
            var extras = new Bundle();
            extras.putString("npa", "1");
            var bld = new AdRequest.Builder();
            bld.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            adRequest = bld.build();
        } else {
            var bld = new AdRequest.Builder();
            adRequest = bld.build();
        }
        return adRequest;
    }

    public AdView getAdView() {
        if (this.adView == null) {
            var rootView = viewProvider.get();
            // A missing root view or banner leaves adView null, so the lookup is tried again on
            // the next call.
            if (rootView != null) {
                this.adView = rootView.findViewById(R.id.adView);
                if (this.adView != null) {
                    this.adView.setAdListener(this.adListener);
                }
            }
        }
        return this.adView;
    }

    public final synchronized void loadInterstitial() {
        synchronized (AppAdsViewManager.class) {
            // The check and set of loading happen under lock, so concurrent callers start at most
            // one request; a call made while one is pending does nothing.
            if (!this.loading) {
                this.loading = true;
                // The previous ad is dropped first, so onResume cannot show it while the new one
                // loads.
                this.interstitialAd = null;
                InterstitialAd.load(
                        this.activity,
                        this.interstitialAdUnitId,
                        this.buildAdRequest(),
                        new InterstitialLoadCallback()
                );
            }
        }
    }

    @Override
    public final void updateAdsVisibility() {
        var theAdView = this.getAdView();
        // When ads are allowed, the banner gets a new request and an interstitial load starts
        // unless one is pending. Otherwise the banner is detached from its parent and both
        // references are dropped.
        if (this.userPrefs.isReady()) {
            if (theAdView != null) {
                theAdView.loadAd(this.buildAdRequest());
            }
            this.loadInterstitial();
        } else {
            if (theAdView != null) {
                ((ViewGroup) theAdView.getParent()).removeView(theAdView);
            }
            this.interstitialAd = null;
            this.adView = null;
        }
    }

    @Override
    public final void onDestroy() {
        var theAdView = this.getAdView();
        if (theAdView != null) {
            theAdView.destroy();
        }
        // The references are cleared after destroy, so later calls don't reuse the destroyed
        // banner or a stored interstitial.
        this.interstitialAd = null;
        this.adView = null;
    }

    @Override
    public final void onPause() {
        var theAdView = this.getAdView();
        if (theAdView != null) {
            theAdView.pause();
        }
    }

    @Override
    public final void onResume() {
        var theAdView = this.getAdView();
        if (theAdView != null) {
            theAdView.resume();
        }
        var prefs = this.userPrefs;
        // There are four cases. Ready and dirty with a stored ad shows it. Ready and dirty without
        // one starts a load, and onAdLoaded then shows the ad because it checks isDirty() again.
        // Ready and not dirty does nothing. Not ready removes the banner when there is one.
        if (prefs.isReady()) {
            if (prefs.isDirty() && this.interstitialAd != null) {
                this.interstitialAd.show(this.activity);
            } else if (prefs.isDirty()) {
                this.loadInterstitial();
            }
        } else if (theAdView != null) {
            ((ViewGroup) theAdView.getParent()).removeView(theAdView);
            this.interstitialAd = null;
            this.adView = null;
        }
    }

    @Override
    public final void clearAdListener() {
        // The banner reference is kept; only its listener is removed.
        this.adListener = null;
        if (this.adView != null) {
            this.adView.setAdListener(null);
        }
    }

}
