// Stand-in for Google Mobile Ads (AdMob): the reward of a rewarded ad (amount and type).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
