package info.zendetia.wcj.module.main.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.di2.DatabaseFactoryM0;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.app.worker.UpdateWorker;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.module.main.terms.TermsActivity;
import info.zendetia.wcj.stub.ApiServer;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.PreferenceStore;

/** The launcher's first-run flow from App's start, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final ApiServer server = new ApiServer();
    private App app;
    /**
     * The app's user repository. Its `getCount()` holds the data version the launcher last
     * imported or downloaded, as the asserts on 23 and 24 show.
     */
    private UserRepository user;

    @Before
    public void setUp() throws Exception {
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        app = (App) RuntimeEnvironment.getApplication();
        // The app keeps its catalogue database in a static; each test has a fresh data directory.
        AppDatabase.INSTANCE = null;
        user = (UserRepository) app.userProvider.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the launcher and waits until it opens its next screen (or gives up). */
    private Intent launch(LauncherActivity[] out) throws Exception {
        // The activity is handed back through the one-element array so callers can check whether
        // the launcher is finishing.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        out[0] = activity;
        Intent next = null;
        // Polls up to 400 times with a 25 ms sleep, about 10 seconds, idling the main looper until
        // the launcher starts an activity. It returns null on timeout.
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) Thread.sleep(25);
        }
        return next;
    }

    private int ingredientCount() {
        // Opens the catalogue database through the same factory the app uses. It counts diet
        // ingredient rows on the io scheduler and blocks for the result.
        AppDatabase db = DatabaseFactoryM0.createAppDatabase(app);
        return db.dietIngredientDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size();
    }

    private boolean initialized() {
        // Reads the launcher's "initialized_v2.1" preference, with false when it is unset.
        return (Boolean) new PreferenceStore(app).get(Boolean.FALSE, "initialized_v2.1");
    }

    @Test
    public void firstRunImportsBundledDataThenOpensTerms() throws Exception {
        // With the server at version 23, no newer version exists, so the first run only imports
        // the bundled data.
        server.setCurrentVersionId(23);
        LauncherActivity[] launcher = new LauncherActivity[1];

        Intent next = launch(launcher);

        assertEquals(TermsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().containsKey("editMode"));
        assertFalse(next.getBooleanExtra("editMode", true));
        assertTrue(ingredientCount() > 0);
        assertTrue(initialized());
        assertFalse(launcher[0].isFinishing());

        // A second start skips the version check: a newer server version is not fetched.
        server.setCurrentVersionId(24);
        next = launch(launcher);
        assertEquals(TermsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(23, user.getCount());
    }

    @Test
    public void newerServerVersionIsDownloadedThenMainOpensWithTheUpdateWorker() throws Exception {
        server.setCurrentVersionId(24);
        // Clears the user repository, so that the first run meets a server version (24) newer than
        // the bundled data, downloads it (11 ingredients) and opens the main screen.
        user.clear();
        LauncherActivity[] launcher = new LauncherActivity[1];

        Intent next = launch(launcher);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher[0].isFinishing());
        assertEquals(24, user.getCount());
        assertEquals(11, ingredientCount());
        // The update worker is enqueued as unique work named after its class; exactly one entry
        // must exist, in the ENQUEUED state.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateWorker.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void serverDownStillGoesOnAndRetriesNextTime() throws Exception {
        // Stops the server before the launch. The launcher still opens the main screen but leaves
        // the initialized flag false, so the next start tries again.
        server.stop();
        user.clear();
        LauncherActivity[] launcher = new LauncherActivity[1];

        Intent next = launch(launcher);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(initialized());
    }
}
