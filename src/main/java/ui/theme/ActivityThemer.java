/*
 * Applies a theme to an activity, then colors its status bar with that theme's colorPrimaryDark
 * value.
 */
package ui.theme;

import android.app.Activity;
import android.content.res.Resources.Theme;
import android.util.TypedValue;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public final class ActivityThemer
        implements ThemeSetter {

    /**
     * Held weakly so this object does not keep the activity alive; once the activity is collected,
     * applyTheme does nothing.
     */
    public final WeakReference<Activity> activityRef;

    public ActivityThemer(AppCompatActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override public final void applyTheme(int themeId) {
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.setTheme(themeId);
            TypedValue typedValue = new TypedValue();
            // Read after setTheme so the attribute resolves against the newly applied theme.
            // Passing true for resolveRefs follows references until data holds the final color.
            Theme theme = activity.getTheme();
            theme.resolveAttribute(
                    android.R.attr.colorPrimaryDark,
                    typedValue,
                    true);
            int primaryDarkColor = typedValue.data;
            Window window = activity.getWindow();
            window.setStatusBarColor(primaryDarkColor);
        }
    }
}
