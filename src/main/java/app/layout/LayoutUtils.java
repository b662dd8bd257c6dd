/*
 * Reports whether a Resources configuration is laid out right to left.
 */
package app.layout;

import android.annotation.TargetApi;
import android.content.res.Resources;

public final class LayoutUtils
{
    public LayoutUtils() {
    }

    @TargetApi(17)
    public static boolean isRtl(Resources resources) {
        boolean rtl = true;
        if (resources.getConfiguration().getLayoutDirection() != 1) {
            rtl = false;
        }

        return rtl;
    }
}
