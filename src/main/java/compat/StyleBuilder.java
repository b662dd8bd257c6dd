/*
 * Copies a compat NotificationBuilder into a platform Notification.Builder inside its constructor,
 * so the result is ready as soon as the object exists. It reads both the wrapped Notification
 * (time, icon, flags) and the builder's own fields, then converts the actions one by one.
 */
package compat;

import android.app.Notification;
import android.content.Context;

/**
 * The platform Notification.Builder filled from a NotificationBuilder; groupKey is the channel id.
 */
public final class StyleBuilder {
    public final NotificationBuilder notificationBuilder;
    public final Notification.Builder builder;
    public final Context context;

    public StyleBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        this.context = notificationBuilder.context;
        Notification notification = notificationBuilder.notification;
        // The two-argument constructor takes a channel id, here groupKey, and exists only from API
        // 26 on. Ongoing and auto-cancel are read back as bits of notification.flags: with
        // FLAG_ONGOING_EVENT set, setOngoing receives true.
        this.builder = new Notification.Builder(context, notificationBuilder.groupKey)
                .setWhen(notification.when)
                .setShowWhen(notificationBuilder.showWhen)
                .setSmallIcon(notification.icon)
                .setContentTitle(notificationBuilder.contentTitle)
                .setContentText(notificationBuilder.contentText)
                .setContentIntent(notificationBuilder.contentIntent)
                .setLargeIcon(notificationBuilder.largeIcon)
                .setNumber(notificationBuilder.number)
                .setPriority(notificationBuilder.priority)
                .setColor(notificationBuilder.color)
                .setVisibility(notificationBuilder.visibility)
                .setLocalOnly(notificationBuilder.localOnly)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Null extras are skipped, leaving the platform builder's own bundle in place.
        if (notificationBuilder.extras != null) {
            builder.setExtras(notificationBuilder.extras);
        }
        // Each action becomes a platform Action in list order; a null icon is passed as null
        // instead of being converted, and each action's extras are added. actions itself must not
        // be null.
        for (NotificationAction action : notificationBuilder.actions) {
            builder.addAction(new Notification.Action.Builder(action.icon == null ? null : action.icon.toIcon(context),
                    action.title, action.actionIntent).addExtras(action.extras).build());
        }
    }
}
