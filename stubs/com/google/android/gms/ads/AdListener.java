// Stand-in for Google Mobile Ads (AdMob): listener of a banner AdView's loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
