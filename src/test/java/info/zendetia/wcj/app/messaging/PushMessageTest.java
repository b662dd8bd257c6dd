/*
 * Builds AppMessagingService through Robolectric and feeds it data-only RemoteMessages assembled
 * from key/value pairs. It reads the posted notifications back from the shadow
 * NotificationManager, keyed by the message's id value. The tap target comes from the Intent saved
 * in each notification's content PendingIntent, so category and entity extras are checked without
 * firing it. The POST_NOTIFICATIONS permission is granted in setUp and revoked in one test.
 */
package info.zendetia.wcj.app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import info.zendetia.wcj.module.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

/** A data push message becomes a notification whose tap deep-links into the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private AppMessagingService service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // Granting the permission here means every test starts with posting allowed. The last test
        // denies it afterwards to cover the refused case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // create() runs onCreate, so the service is ready to take messages directly.
        service = Robolectric.buildService(AppMessagingService.class).create().get();
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static RemoteMessage message(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        // Arguments alternate key and value, so ("type", "Article", "id", "2") gives
        // {type=Article, id=2]. An odd count throws ArrayIndexOutOfBoundsException on keyValues[i
        // + 1].
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(data);
    }

    private Intent tapIntent(Notification notification) {
        // The shadow keeps the Intent the PendingIntent was created from, so its component and
        // extras can be inspected.
        ShadowPendingIntent pending = shadowOf(notification.contentIntent);
        return pending.getSavedIntent();
    }

    @Test
    public void articleMessageNotifiesAndOpensTheArticle() {
        service.onMessageReceived(message("type", "Article", "id", "2", "title", "Nowy artykuł", "lead", "Wstęp"));

        // The notification is looked up under 2, the message's id value, so the service is
        // expected to use that id as the notification id.
        Notification notification = shadowOf(manager).getNotification(2);
        assertNotNull(notification);
        assertEquals("Nowy artykuł", shadowOf(notification).getContentTitle().toString());
        Intent intent = tapIntent(notification);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // For an Article message the category is the fixed "article", and entityId is the
        // message's own id.
        assertEquals("article", intent.getStringExtra("category"));
        assertEquals(2, intent.getIntExtra("entityId", 0));
    }

    @Test
    public void notificationMessageCarriesItsCategoryAndUntypedMessagesAreDropped() {
        service.onMessageReceived(message("type", "Notification", "id", "7", "title", "Promocja", "content", "Taniej",
                "category", "diet", "entityId", "3"));
        // A message without a type must post nothing. Only the first message counts, hence size 1
        // below.
        service.onMessageReceived(message("title", "bez typu"));

        assertEquals(1, shadowOf(manager).size());
        // Here the notification id is 7 from the message's id, while entityId 3 and category
        // "diet" come from the message's own category and entityId fields.
        Intent intent = tapIntent(shadowOf(manager).getNotification(7));
        assertEquals("diet", intent.getStringExtra("category"));
        assertEquals(3, intent.getIntExtra("entityId", 0));
    }

    @Test
    public void withoutThePermissionNothingIsShown() {
        // Denying after setUp overrides the grant, so notification 4 must be absent.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service.onMessageReceived(message("type", "Article", "id", "4", "title", "t", "lead", "l"));

        assertNull(shadowOf(manager).getNotification(4));
    }
}
