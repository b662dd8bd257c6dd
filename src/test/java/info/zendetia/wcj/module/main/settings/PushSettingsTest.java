package info.zendetia.wcj.module.main.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import info.zendetia.wcj.R;
import info.zendetia.wcj.stub.ApiServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The push-topic settings screen, injected by App's component, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {
    private final ApiServer server = new ApiServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 300 times with a 10 ms sleep, about 3 seconds, idling the main looper until the
     * condition holds. It returns silently on timeout, so the assert that follows reports the
     * failure.
     */
    private static void idle(BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the first AlertDialog among all dialogs shown that is still showing, or null if
     * there is none.
     */
    private static AlertDialog errorDialog() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static void pointAt(String url) {
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
    }

    @Test
    public void switchesShowTheTokensTopicsAndChangeThem() throws Exception {
        pointAt(server.start());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CompoundButton general = activity.findViewById(R.id.switchGeneral);
        CompoundButton shop = activity.findViewById(R.id.switchShop);
        // The shop switch turning on is the sign that the topics have loaded.
        idle(shop::isChecked);
        assertTrue(general.isChecked());
        assertTrue(shop.isChecked());

        // Turning off one topic leaves the others as they were.
        general.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(general.isChecked());
        assertTrue(shop.isChecked());
    }

    @Test
    public void failedLoadOffersRetry() throws Exception {
        // Starting and then stopping the server yields an address on which nothing listens, so the
        // first load fails.
        String url = server.start();
        server.stop();
        pointAt(url);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(() -> errorDialog() != null);
        AlertDialog dialog = errorDialog();
        assertNotNull(dialog);
        CompoundButton shop = activity.findViewById(R.id.switchShop);
        assertFalse(shop.isChecked());

        // The same port serves again; retry loads the topics.
        server.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/.*", "$1")));
        // The positive button of the error dialog retries the load.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(shop::isChecked);
        assertTrue(shop.isChecked());
    }
}
