package ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdListener;

/**
 * A screen's ads: the banner (the view with id adView) and interstitials, shown only while ads are
 * enabled. Observes the screen's (view) lifecycle: created -> ads set up, resume/pause/destroy ->
 * the banner's.
 */
public interface AdsViewManager extends LifecycleObserver {

    void setAdListener(AdListener listener);

    void clearAdListener();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void updateAdsVisibility();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    /**
     * Destroys the banner, under the name the category screen calls it: the same as {@link #onDestroy()}.
     */
    default void destroy() {
        onDestroy();
    }

    /** Drops the banner's listener, under the name the ingredients tab and the ingredient detail call it when their view goes. */
    default void release() {
        clearAdListener();
    }
}
