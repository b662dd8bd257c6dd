// Stand-in for Google Mobile Ads (AdMob): marker of the adapters that take network extras in an AdRequest.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
