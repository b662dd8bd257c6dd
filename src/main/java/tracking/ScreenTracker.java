package tracking;

import android.util.Log;

/**
 * Records which screen is shown. Analytics is not served here, so the name is written to the log.
 */
public class ScreenTracker {

    public void trackActivity(String screenName) {
        Log.d("ScreenTracker", "activity: " + screenName);
    }

    public void trackFragment(String screenName) {
        Log.d("ScreenTracker", "fragment: " + screenName);
    }
}
