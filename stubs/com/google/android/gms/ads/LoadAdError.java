// Stand-in for Google Mobile Ads (AdMob): the error of a failed ad load. Here every load fails with
// code 3 (no fill), since nothing is loaded.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** Code of an ad request that found no ad. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
