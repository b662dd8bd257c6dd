/*
 * Checks under Robolectric that the application object is fully wired at start-up. The injector
 * and worker factory are present, and the WorkManager configuration hands out that same factory.
 * The app lifecycle rests at CREATED, and a named time zone resolves. A second test checks that
 * the ad-view count kept by the user repository drops only when the last started activity stops.
 */
package info.zendetia.wcj.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import info.zendetia.food.data.user.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/** App starts through its own DI component. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInjectsAppAndInstallsZoneRules() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.androidInjector());
        assertNotNull(app.workerFactory);
        // assertSame requires the configuration to return the injected factory itself, so workers
        // are built through App's component.
        assertSame(app.workerFactory, app.getWorkManagerConfiguration().getWorkerFactory());
        // No activity is running in this test, so the app-level lifecycle is expected to sit at
        // CREATED.
        assertEquals(androidx.lifecycle.Lifecycle.State.CREATED, app.getLifecycle().getCurrentState());
        // the bundled TZDB is installed by App's own zone loader
        assertNotNull(LocalDateTime.now(ZoneId.of("Europe/Warsaw")));
    }

    @Test
    public void lastActivityStopFlushesTheAdCounter() {
        App app = (App) RuntimeEnvironment.getApplication();
        UserRepository user = (UserRepository) app.userProvider.get();
        // hide is called seven times before the baseline is read. The later stop is expected to
        // take exactly five off it, so a count of 12 becomes 7.
        for (int i = 0; i < 7; i++) {
            user.hide();
        }
        int before = user.user.getViewCount();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        // The second activity is still started, so stopping the first must leave the count
        // unchanged.
        assertEquals(before, user.user.getViewCount());
        // This is the last started activity to stop, and only now is the drop of five expected.
        second.pause().stop();
        assertEquals(before - 5, user.user.getViewCount());
    }
}
