// Stand-in for Google Mobile Ads (AdMob): the AdMob network adapter, named as the key of AdMob's extras
// bundle in AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
