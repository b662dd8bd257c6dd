/*
 * Turns incoming push data messages into system notifications that open MainActivity.
 * onMessageReceived reads the "type" data key, serializes the whole data map back to JSON with the
 * injected Gson, and parses it as a NotificationModel or an ArticleNotificationModel. Each branch
 * builds a notification only when POST_NOTIFICATIONS is granted, makes sure the channel exists and
 * posts it under the model's id. onCreate must inject gson before any message arrives, and
 * messages of any other type are dropped.
 */
package info.zendetia.wcj.app.messaging;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.Map;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

import androidx.core.content.ContextCompat;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import info.zendetia.wcj.R;
import info.zendetia.wcj.module.main.MainActivity;

import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;

public class AppMessagingService extends FirebaseMessagingService {

    /**
     * Set by injection in onCreate; onMessageReceived needs it to be non-null.
     */
    public Gson gson;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> mapData = message.getData();
        var dataType = mapData.get("type");
        // Messages without a "type" key are ignored before any parsing.
        if (dataType == null) {
            return;
        }

        var mapTypeToken = new MapTypeToken();
        // The data map holds only strings, so the JSON has quoted values, yet Gson's Integer
        // adapter still parses them: {"type":"Article","id":"12"} yields an article with id 12.
        var json = this.gson.toJson(message.getData(), mapTypeToken.getType());
        // The match is exact and case-sensitive, so a type of "notification" matches neither
        // branch.
        if ("Notification".contentEquals(dataType)) {
            var resultModel = this.gson.fromJson(json, NotificationModel.class);
            if (resultModel != null) {
                var context = (Context) this;
                var permissionResult = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS");
                // Without the permission the message is dropped, with no notification and no
                // retry.
                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    var builder = new NotificationCompat.Builder(this, this.getString(R.string.app_notification_channel_id));
                    builder.setSmallIcon(R.drawable.ic_information);
                    builder.setContentTitle(resultModel.getTitle());
                    builder.setContentText(resultModel.getContent());
                    var bigTextStyle = new BigTextStyle();
                    bigTextStyle.bigText(resultModel.getContent());
                    builder.setStyle(bigTextStyle);
                    builder.setColor(ContextCompat.getColor(this, R.color.dullLavender));
                    // 0 is NotificationCompat's default priority.
                    builder.setPriority(0);
                    var categoryIntent = resultModel.getEntityId();
                    Intent intent = new Intent(context, MainActivity.class);
                    // A payload without entityId puts -1 in the extras; category is passed as it
                    // is and may be null.
                    int entityId = categoryIntent != null ? categoryIntent : -1;
                    String category = resultModel.getCategory();
                    Bundle extras = new Bundle();
                    extras.putInt("entityId", entityId);
                    extras.putString("category", category);
                    intent.putExtras(extras);
                    // NEW_TASK is needed to start an activity from a service context, and
                    // CLEAR_TOP brings an existing MainActivity forward by clearing the activities
                    // above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    int requestCode = resultModel.getId();
                    // FLAG_IMMUTABLE keeps the extras from being changed by whoever fires the
                    // intent, and FLAG_ONE_SHOT lets it be sent only once.
                    int flags =
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
                    PendingIntent mainActivityIntent = PendingIntent.getActivity(this, requestCode, intent, flags);
                    builder.setContentIntent(mainActivityIntent);
                    // Tapping the notification dismisses it.
                    builder.setAutoCancel(true);
                    // Creating a channel that already exists does not fail, so this runs on every
                    // message to make sure the channel exists before notify.
                    this.createNotificationChannel();
                    var manager = NotificationManagerCompat.from(context);
                    // The model's id serves as both the notification id and the request code, so a
                    // later message with the same id replaces the notification on screen; an
                    // absent id gives 0.
                    var id = resultModel.getId();
                    var notification = builder.build();
                    manager.notify(id, notification);
                }
            }
        } else if ("Article".contentEquals(dataType)) {
            // Same steps as the Notification branch, with the lead as text, the article id as
            // entityId and a fixed category of "article".
            var resultModel = this.gson.fromJson(json, ArticleNotificationModel.class);
            if (resultModel != null) {
                var context = (Context) this;
                var permissionResult = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS");
                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    var builder = new NotificationCompat.Builder(this, this.getString(R.string.app_notification_channel_id));
                    builder.setSmallIcon(R.drawable.ic_information);
                    builder.setContentTitle(resultModel.getTitle());
                    builder.setContentText(resultModel.getLead());
                    var bigTextStyle = new BigTextStyle();
                    bigTextStyle.bigText(resultModel.getLead());
                    builder.setStyle(bigTextStyle);
                    builder.setColor(ContextCompat.getColor(this, R.color.dullLavender));
                    builder.setPriority(0);
                    Intent intent = new Intent(context, MainActivity.class);
                    int entityId = resultModel.getId();
                    Bundle extras = new Bundle();
                    extras.putInt("entityId", entityId);
                    extras.putString("category", "article");
                    intent.putExtras(extras);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    int requestCode = resultModel.getId();
                    int flags =
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
                    PendingIntent mainActivityIntent = PendingIntent.getActivity(this, requestCode, intent, flags);
                    builder.setContentIntent(mainActivityIntent);
                    builder.setAutoCancel(true);
                    this.createNotificationChannel();
                    var manager = NotificationManagerCompat.from(context);
                    var id = resultModel.getId();
                    var notification = builder.build();
                    manager.notify(id, notification);
                }
            }
        }
    }

    @Override
    public void onDeletedMessages() {
    }

    /**
     * Uses the app name as the channel's visible name, with default importance; the id must match
     * the one the notification builders pass.
     */
    public void createNotificationChannel() {
        var name = this.getString(R.string.app_name);
        var importance = NotificationManager.IMPORTANCE_DEFAULT;
        var channel = new NotificationChannel(this.getString(R.string.app_notification_channel_id), name, importance);
        var notificationManager = this.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so gson is set before the service can receive
        // messages.
        var application = this.getApplication();
        if (application instanceof HasAndroidInjector) {
            var theApp = (HasAndroidInjector) application;
            AndroidInjector<Object> factory = theApp.androidInjector();
            Preconditions.checkNotNull(factory, "%s.androidInjector() returned null", theApp.getClass());
            factory.inject(this);
        } else {
            // An application without an injector is a setup error, so the service fails at
            // creation rather than later on a null gson.
            throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }
        super.onCreate();
    }

}
