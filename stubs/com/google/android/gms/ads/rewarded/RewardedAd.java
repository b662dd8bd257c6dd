// Stand-in for Google Mobile Ads (AdMob): the rewarded ad. Loads nothing: a load ends with onAdFailedToLoad
// (no fill), posted on the main thread, unless a test called testFillNextLoad first; only then does a load
// succeed, and showing that ad delivers the test's reward to the OnUserEarnedRewardListener.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private static RewardItem nextReward;
    private static boolean failNextShow;

    private final RewardItem reward;
    private final boolean failShow;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd(RewardItem reward, boolean failShow) {
        this.reward = reward;
        this.failShow = failShow;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        RewardItem reward = nextReward;
        boolean failShow = failNextShow;
        nextReward = null;
        failNextShow = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reward == null) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new RewardedAd(reward, failShow));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Shows the ad: reports it shown, earns the reward, then reports it closed (or only reports a show
     * failure, when the test asked for one).
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (failShow) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad could not be shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        listener.onUserEarnedReward(reward);
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    // ---- Test hooks: only a test calls these; nothing in the app does. ----

    /**
     * The next load succeeds with an ad whose reward is amount of type.
     */
    public static void testFillNextLoad(int amount, String type) {
        nextReward = new RewardItem() {
            @Override
            public int getAmount() {
                return amount;
            }

            @Override
            public String getType() {
                return type;
            }
        };
    }

    /**
     * The ad of the next successful load fails to show.
     */
    public static void testFailNextShow() {
        failNextShow = true;
    }

    /**
     * Back to the default: loads find no ad.
     */
    public static void testReset() {
        nextReward = null;
        failNextShow = false;
    }
}
