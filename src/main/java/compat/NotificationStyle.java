package compat;

import android.os.Bundle;

/**
 * A notification style: applied to the platform builder before the build, its extras added to
 * the built notification afterwards.
 */
public abstract class NotificationStyle {
    public NotificationBuilder builder;

    public abstract String getStyleClassName();

    public abstract void apply(StyleBuilder styleBuilder);

    public void addExtras(Bundle extras) {
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getStyleClassName());
    }
}
