/*
 * Starts a local ApiServer for each test and points both API URL properties at it. It then builds
 * MainActivity and polls until the ingredients tab's nested fragment has a view. That view must
 * hold the banner for a default user and lack it once the user repository's flag is set to true.
 */
package info.zendetia.wcj.app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.stub.ApiServer;

import ingredients.tab.IngredientsTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The banner of the ingredients tab, kept for a free user and taken away for a premium one. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final ApiServer server = new ApiServer();

    @Before
    public void setUp() throws Exception {
        // start returns the server's base URL. It must be set before the activity is built in the
        // test, so the app's requests reach this server.
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
    }

    @After
    public void tearDown() {
        // Each test gets its own server, stopped here so the next test can start a fresh one.
        server.stop();
    }

    /** The ingredients tab's root view once MainActivity has shown it and resumed it. */
    private static View tabView() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loop waits at most 300 rounds of 10 ms plus looper work. On timeout it returns null,
        // and the caller's findViewById then fails with a NullPointerException.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The host fragment is found by its class-name tag. The tab itself is the primary
            // navigation fragment of the host's child manager.
            Fragment host = activity.getSupportFragmentManager().findFragmentByTag("ingredients.tab.IngredientsTabFragment");
            Fragment tab = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            // instanceof is false for null, so a host or tab not yet attached just leads to
            // another round.
            if (tab instanceof IngredientsTabFragment && tab.getView() != null) {
                return tab.getView();
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void freeUserKeepsTheBanner() throws Exception {
        assertNotNull(tabView().findViewById(R.id.adView));
    }

    @Test
    public void premiumUserHasNoBanner() throws Exception {
        ((UserRepository) ((App) RuntimeEnvironment.getApplication()).userProvider.get()).setFlag(true);
        assertNull(tabView().findViewById(R.id.adView));
    }
}
