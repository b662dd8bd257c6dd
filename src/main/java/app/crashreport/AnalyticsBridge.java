/*
 * Holds the current analytics listener and log sink, starting from placeholders that
 * AnalyticsRegistrar swaps out once the deferred connector resolves.
 */
package app.crashreport;

import c8.w_2;

import com.google.android.gms.internal.ads.ik;

import java.util.ArrayList;

public final class AnalyticsBridge {

    /**
     * Listeners added while the placeholder is active, replayed on registration; access is guarded
     * by this object's lock.
     */
    public final ArrayList pendingListeners;

    public volatile h8.b_2 analyticsListener;
    public volatile g8.a_2 logSink;

    public AnalyticsBridge(a9.a_2<z7.a_2> deferredConnector) {
        h8.c_2 ac2dp = new h8.c_2();
        ik kik = new ik();

        analyticsListener = ac2dp;
        pendingListeners = new ArrayList();
        logSink = kik;

        AnalyticsRegistrar activityCompat = new AnalyticsRegistrar(0, this);

        ((w_2) deferredConnector).a(activityCompat);
    }
}
