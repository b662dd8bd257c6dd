package info.zendetia.wcj.app.messaging;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.widget.n_2;

import collection.DataMap;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

import app.fragment.callback.ColorCompat;

import dagger.android.DispatchingAndroidInjector;

import info.zendetia.wcj.R;
import info.zendetia.wcj.module.main.MainActivity;

import injectable.InjectableApplication;

import notifications.BigTextStyle;
import compat.NotificationBuilder;
import notifications.NotificationManagerCompat;

import push.RemoteMessage;

/**
 * Turns data push messages into notifications. Only the types "Notification" and "Article" are
 * handled; others are ignored.
 */
public class AppMessagingService extends FirebaseMessagingService {

    public Gson gson;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        var mapData = (DataMap) message.getData();
        var dataType = (String) mapData.getOrDefault("type", null);
        // A message without a "type" key is dropped silently.
        if (dataType == null) {
            return;
        }

        var mapTypeToken = new MapTypeToken();
        // The data map is written as JSON with an explicit Map<String, String> type, so every
        // value, id included, is a JSON string.
        var json = this.gson.toJson(message.getData(), mapTypeToken.type);
        if ("Notification".contentEquals(dataType)) {
            var resultModel = (NotificationModel) this.gson.c(NotificationModel.class, json);
            // A null model means no notification.
            if (resultModel != null) {
                var context = (Context) this;
                var permissionResult = ColorCompat.checkPermission(this, "android.permission.POST_NOTIFICATIONS");
                // Without POST_NOTIFICATIONS the message is dropped; nothing is kept for later.
                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    var builder = new NotificationBuilder(this, this.getString(R.string.app_notification_channel_id));
                    builder.notification.icon = R.drawable.ic_information;
                    builder.contentTitle = NotificationBuilder.truncateText(resultModel.getTitle());
                    builder.contentText = NotificationBuilder.truncateText(resultModel.getContent());
                    var bigTextStyle = new BigTextStyle();
                    bigTextStyle.bigText = NotificationBuilder.truncateText(resultModel.getContent());
                    builder.setStyle(bigTextStyle);
                    builder.color = ColorCompat.ContextColorApi.getColor(this, R.color.dullLavender);
                    // Zero is the default notification priority.
                    builder.priority = 0;
                    var categoryIntent = resultModel.getEntityId();
                    Intent intent = new Intent(context, MainActivity.class);
                    // A missing entityId reaches MainActivity as -1.
                    int entityId = categoryIntent != null ? categoryIntent : -1;
                    String category = resultModel.getCategory();
                    Bundle extras = new Bundle();
                    extras.putInt("entityId", entityId);
                    extras.putString("category", category);
                    intent.putExtras(extras);
                    // CLEAR_TOP reuses a MainActivity already in the task and closes the
                    // activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The model id is both the request code and the notification id, so another
                    // message with the same id replaces the one on screen.
                    int requestCode = resultModel.getId();
                    int flags =
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
                    PendingIntent mainActivityIntent = PendingIntent.getActivity(this, requestCode, intent, flags);
                    builder.contentIntent = mainActivityIntent;
                    // Ongoing notifications cannot be swiped away by the user.
                    builder.setOngoing(true);
                    // The channel is created again before each notify; creating an existing
                    // channel id does not duplicate it.
                    this.createNotificationChannel();
                    var manager = new NotificationManagerCompat(context);
                    var id = resultModel.getId();
                    var notification = builder.build();
                    manager.notify(id, notification);
                }
            }
        } else if ("Article".contentEquals(dataType)) {
            var resultModel = (ArticleNotificationModel) this.gson.c(ArticleNotificationModel.class, json);
            if (resultModel != null) {
                var context = (Context) this;
                var permissionResult = ColorCompat.checkPermission(this, "android.permission.POST_NOTIFICATIONS");
                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    var builder = new NotificationBuilder(this, this.getString(R.string.app_notification_channel_id));
                    builder.notification.icon = R.drawable.ic_information;
                    builder.contentTitle = NotificationBuilder.truncateText(resultModel.getTitle());
                    builder.contentText = NotificationBuilder.truncateText(resultModel.getLead());
                    var bigTextStyle = new BigTextStyle();
                    bigTextStyle.bigText = NotificationBuilder.truncateText(resultModel.getLead());
                    builder.setStyle(bigTextStyle);
                    builder.color = ColorCompat.ContextColorApi.getColor(this, R.color.dullLavender);
                    builder.priority = 0;
                    Intent intent = new Intent(context, MainActivity.class);
                    // Articles pass their own id as entityId and always use the category
                    // "article".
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
                    builder.contentIntent = mainActivityIntent;
                    builder.setOngoing(true);
                    this.createNotificationChannel();
                    var manager = new NotificationManagerCompat(context);
                    var id = resultModel.getId();
                    var notification = builder.build();
                    manager.notify(id, notification);
                }
            }
        }
    }

    /**
     * Deleted-message notices are ignored; nothing is fetched again.
     */
    @Override
    public void onDeletedMessages() {
    }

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
        var application = this.getApplication();
        if (application instanceof InjectableApplication) {
            var theApp = (InjectableApplication) application;
            DispatchingAndroidInjector factory = theApp.androidInjector();
            n_2.i(factory, theApp.getClass(), "%s.androidInjector() returned null");
            factory.a(this);
        } else {
            // Service creation fails unless the application implements InjectableApplication.
            throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), InjectableApplication.class.getCanonicalName()));
        }
        super.onCreate();
    }

}
