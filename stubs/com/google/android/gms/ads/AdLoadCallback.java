// Stand-in for Google Mobile Ads (AdMob): callback of a full-screen ad load (interstitial, rewarded).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
