/*
 * Walks the chain of activity starts from the launch intent. Robolectric builds each activity an
 * intent names and runs it to resume, then the main looper is idled, and the next intent is the
 * one the app recorded as started. The last activity built is drawn offscreen.
 */
package info.zendetia.wcj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import info.zendetia.wcj.app.App;
import info.zendetia.wcj.stub.ApiServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): starts the API server stand-in on 127.0.0.1, App and the manifest's
 * launcher intent under Robolectric, follows the activities it starts, prints which screen shows and writes target/start.png. Not a
 * test of its own: run it with `mvn test -Dtest=StartProgram`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        System.out.println("API server stand-in: " + url);
        App app = (App) RuntimeEnvironment.getApplication();
        System.out.println("App started: " + app.getClass().getName());
        // Null if the manifest names no launcher activity; then nothing is shown and no image is
        // written.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        // At most 10 steps, so screens that keep starting each other cannot loop forever.
        for (int step = 0; intent != null && step < 10; step++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> screen;
            try {
                // A class name that does not load ends the walk with a message; one that loads but
                // is not an Activity makes asSubclass throw ClassCastException.
                screen = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Screen " + name + " is not built yet");
                break;
            }
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen shown: " + name);
            // Null when the shown screen started nothing, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (shown != null) {
            View root = shown.getWindow().getDecorView();
            // Measure and layout at 480 by 800 give the views their sizes, which draw needs; the
            // NATIVE graphics mode makes the canvas hold real pixels.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; PNG is lossless, so the quality value
            // of 100 is ignored.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        }
        server.stop();
    }
}
