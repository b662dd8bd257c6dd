/*
 * Runs UpdateWorker through WorkManager, built by App's WorkerFactory, with both API URLs pointing
 * at a local ApiServer whose current version id each test sets. The results are read from the user
 * repository's version count, the ingredient rows of the catalogue database and the
 * lastVersionUpdate preference. A version above the stored 23 is imported; an equal one changes
 * nothing. A third test feeds a truncated copy of the bundled data.zip straight to the backup
 * restorer and expects an IOException with nothing imported.
 */
package info.zendetia.wcj.app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.stub.ApiServer;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di2.DatabaseFactoryM0;

import storage.PreferenceStore;

/** The periodic UpdateWorker, built by App's own WorkerFactory, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateWorkerTest {
    private final ApiServer server = new ApiServer();
    private App app;

    @Before
    public void setUp() throws Exception {
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        app = (App) RuntimeEnvironment.getApplication();
        // The app keeps its catalogue database in a static; each test has a fresh data directory.
        AppDatabase.INSTANCE = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Enqueues one run and waits for the enqueue to be accepted, then polls its WorkInfo for up to
     * 400 rounds of 25 ms. The main looper is idled each round so main-thread callbacks can run.
     * The last state is returned even if the work never finishes, so a timeout surfaces as a
     * failed state assertion.
     */
    private WorkInfo.State runWorker() throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateWorker.class).build();
        workManager.enqueue(request).getResult().get();
        WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
        for (int i = 0; i < 400 && !info.getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            info = workManager.getWorkInfoById(request.getId()).get();
        }
        // A final idle lets main-thread work posted as the worker finished run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return info.getState();
    }

    private int ingredientCount() {
        // The query runs on an io thread and is read with blockingGet, which keeps Room off the
        // main thread.
        AppDatabase db = DatabaseFactoryM0.createAppDatabase(app);
        return db.dietIngredientDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size();
    }

    @Test
    public void newerServerVersionIsImported() throws Exception {
        // The server advertises 24, one above the 23 the user repository starts with.
        server.setCurrentVersionId(24);
        UserRepository user = (UserRepository) app.userProvider.get();
        assertEquals(23, user.getCount());

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());

        assertEquals(24, user.getCount());
        // Eleven ingredient rows are the expected contents of the imported archive.
        assertEquals(11, ingredientCount());
        assertNotEquals(0L, (long) new PreferenceStore(app).get(0L, "lastVersionUpdate"));
    }

    @Test
    public void versionNotNewerLeavesTheCatalogue() throws Exception {
        // The server's version equals the stored one, so no import happens. The ingredient table
        // stays empty, and the preference keeps its 0L default.
        server.setCurrentVersionId(23);
        UserRepository user = (UserRepository) app.userProvider.get();

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());

        assertEquals(23, user.getCount());
        assertEquals(0, ingredientCount());
        assertEquals(0L, (long) new PreferenceStore(app).get(0L, "lastVersionUpdate"));
    }

    @Test
    public void brokenArchiveImportsNothing() throws Exception {
        UserRepository user = (UserRepository) app.userProvider.get();
        // The bundled archive cut off inside its first photo, after data.json.
        byte[] cut = new byte[2200];
        // readFully fills all 2200 bytes or throws EOFException, so the cut is always exactly this
        // length.
        new DataInputStream(app.getAssets().open("data.zip")).readFully(cut);

        // blockingGet on a Completable returns the error it ended with, or null on success, so the
        // failure is captured rather than thrown.
        Throwable error = Completable.fromAction(() -> app.applicationInjector().backupRestorerProvider.get()
                .restoreFromZip(new ByteArrayInputStream(cut), 24)).subscribeOn(Schedulers.io()).blockingGet();

        // The message shows the actual error, or "null" when the restore succeeded.
        assertTrue(String.valueOf(error), error instanceof IOException);
        // The failed restore must leave both the stored version and the ingredient table
        // untouched.
        assertEquals(23, user.getCount());
        assertEquals(0, ingredientCount());
    }
}
