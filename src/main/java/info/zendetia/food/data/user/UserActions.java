package info.zendetia.food.data.user;

/**
 * Commands (open, hide, flush, reset, markDirty) paired with boolean state queries.
 */
public interface UserActions {
    void setActivityTracking(boolean isFree);

    void disableAds();

    void incrementViewCount();

    void decreaseViewCount();

    void resetViewCount();

    void postponeNoAdsBanner();

    boolean isNoAdsBannerDue();

    boolean isInterstitialDue();

    boolean isAdsEnabled();

    boolean isActivityTracking();
}
