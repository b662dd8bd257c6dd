/*
 * Static pass-throughs that forward activity launching, affinity finishing, permission requests
 * and shared-element readiness straight to the platform Activity and callback methods, with no
 * version checks of their own. The nested classes only group these forwards and keep no state, so
 * their methods can be called in any order.
 */
package compat;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class ActivityCompatHelper extends ContextCompat {
    /**
     * Always 0 once the class is initialized, because the static block assigns it exactly once.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public static final class ActivityApi {
        public static void finishAffinity(Activity activity) {
            activity.finishAffinity();
        }

        public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
            activity.startActivityForResult(intent, requestCode, options);
        }

        /**
         * Any IntentSender.SendIntentException thrown by the activity propagates unchanged to the
         * caller.
         */
        public static void startIntentSenderForResult(Activity activity, IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
    }

    public static final class PermissionApi {
        /**
         * The listener is cast at call time, so an object that is not an
         * OnSharedElementsReadyListener fails with ClassCastException rather than being ignored.
         */
        public static void notifySharedElementsReady(Object listener) {
            ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
        }

        public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public interface SharedElementsReadyCallback {
        void onReady();
    }
}
