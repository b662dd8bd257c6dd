/*
 * Holds one notification action: a truncated title, its PendingIntent, and defaults fixed by the
 * constructor, which always uses the same drawable resource as the icon and an empty extras
 * Bundle.
 */
package compat;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import info.zendetia.wcj.R;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public boolean allowGeneratedReplies;
    public final boolean authenticationRequired;
    public final ActionInput[] dataOnlyRemoteInputs;
    public final Bundle extras;
    public IconCompat icon;
    @Deprecated
    public int iconType;
    public final boolean isContextual;
    public final int semanticAction;
    public final boolean showsUserInterface;
    public final CharSequence title;

    public NotificationAction(String title, PendingIntent actionIntent) {
        IconCompat iconCompat = IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        // iconType gets the drawable's resource id only when the icon's type equals 2; the type is
        // read through getType() when mType is -1. Otherwise iconType stays 0.
        int type = iconCompat.mType;
        if ((type == -1 ? iconCompat.getType() : type) == 2) {
            this.iconType = iconCompat.getResId();
        }
        // Titles longer than 5120 characters are cut to their first 5120; null passes through
        // unchanged.
        this.title = NotificationBuilder.truncateText(title);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        // No remote inputs are attached, so the action carries only its intent and extras.
        this.dataOnlyRemoteInputs = null;
        this.showsUserInterface = true;
        this.semanticAction = 0;
        this.allowGeneratedReplies = true;
        this.isContextual = false;
        this.authenticationRequired = false;
    }
}
