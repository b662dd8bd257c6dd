// Stand-in for Google Mobile Ads (AdMob): the start-up status, one entry per ad adapter (none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
