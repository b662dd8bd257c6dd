/*
 * Collects notification content in public fields and builds a platform Notification through a
 * StyleBuilder. An attached NotificationStyle applies itself before the build and adds its extras
 * afterwards. setStyle links the style and the builder in both directions, and build() reads the
 * style back through the StyleBuilder's reference to this builder. setOngoing changes the flags of
 * the Notification created in the constructor.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final ArrayList<NotificationAction> actions;
    @Deprecated
    public final ArrayList<String> people;
    public final Context context;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public Bundle extras;
    public String groupKey;
    public boolean localOnly;
    public Bitmap largeIcon;
    public final Notification notification;
    /**
     * Final and always true after construction; the notification's ongoing flag bit is changed
     * separately through setOngoing.
     */
    public final boolean ongoing;
    public NotificationStyle style;
    public final ArrayList<NotificationPerson> persons;
    public final ArrayList<NotificationAction> invisibleActions;
    public int number;
    public int priority;
    public boolean showWhen;
    public int color;
    public int visibility;

    public NotificationBuilder(Context context, String groupKey) {
        this.actions = new ArrayList<>();
        this.persons = new ArrayList<>();
        this.invisibleActions = new ArrayList<>();
        this.showWhen = true;
        this.localOnly = false;
        this.color = 0;
        this.visibility = 0;
        this.notification = new Notification();
        this.context = context;
        this.groupKey = groupKey;
        // The timestamp is taken when the builder is created, not when build() runs.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList<>();
        this.ongoing = true;
    }

    /**
     * Returns null and strings of up to 5120 characters unchanged; a 6000-character string becomes
     * its first 5120 characters.
     */
    public static CharSequence truncateText(String text) {
        return (text == null || text.length() <= 5120) ? text : text.subSequence(0, 5120);
    }

    /**
     * Sets or clears only the FLAG_ONGOING_EVENT bit of the flags; other flag bits are kept.
     */
    public final void setOngoing(boolean enabled) {
        Notification notification = this.notification;
        if (enabled) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags &= ~Notification.FLAG_ONGOING_EVENT;
        }
    }

    public final void setStyle(NotificationStyle notificationStyle) {
        // The recursive call returns at once because this.style already equals the argument. It
        // runs only after the style's builder has been pointed here, so both references end up in
        // step. Passing null clears the style without touching the old style's builder.
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            if (notificationStyle != null && notificationStyle.builder != this) {
                notificationStyle.builder = this;
                setStyle(notificationStyle);
            }
        }
    }

    public final Notification build() {
        StyleBuilder styleBuilder = new StyleBuilder(this);
        NotificationBuilder builder = styleBuilder.notificationBuilder;
        NotificationStyle style = builder.style;
        if (style != null) {
            // The style changes the platform builder before it is built, so it has to be set
            // before build() is called.
            style.apply(styleBuilder);
        }
        Notification built = styleBuilder.builder.build();
        if (style != null) {
            Bundle extras = built.extras;
            // Style extras are added only when the built notification has an extras Bundle.
            if (extras != null) {
                style.addExtras(extras);
            }
        }
        return built;
    }
}
