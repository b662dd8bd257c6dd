package info.zendetia.wcj.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ingredients2.IngredientsFragment;

import com.google.firebase.messaging.FirebaseMessaging;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.main.tutorial.TutorialActivity;
import info.zendetia.wcj.stub.ApiServer;

import ingredients.tab.IngredientsTabFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen from App's start: the ingredients tab, the tutorial and the push topics. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * A fresh server per test instance; `setUp` and `tearDown` bracket its lifetime.
     */
    private final ApiServer server = new ApiServer();

    @Before
    public void setUp() throws Exception {
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        // Clears the static database so the app reopens it in this test's data directory.
        AppDatabase.INSTANCE = null;
        // The messaging stand-in lives as long as the test run: start with no topics.
        for (String topic : FirebaseMessaging.getInstance().testTopics()) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list page inside the tab's pager, once the pager has made it. */
    static IngredientsFragment listPage(MainActivity activity) throws InterruptedException {
        // Polls up to 300 times, about 3 seconds. It walks from the host fragment, tagged with the
        // tab class name, to that host's primary navigation fragment, then through the tab's child
        // fragments. It returns the first IngredientsFragment whose view exists, or null on
        // timeout, which the caller's `assertNotNull` catches.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment host = activity.getSupportFragmentManager().findFragmentByTag("ingredients.tab.IngredientsTabFragment");
            Fragment tab = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (tab instanceof IngredientsTabFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof IngredientsFragment && page.getView() != null) {
                        return (IngredientsFragment) page;
                    }
                }
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void freshStartShowsTheIngredientsTabOpensTheTutorialAndSubscribesTheTopicsOnce() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        IngredientsFragment list = listPage(activity);
        assertNotNull(list);
        View tab = activity.findViewById(R.id.viewPager);
        assertNotNull(tab);
        assertNotNull(list.getView().findViewById(R.id.recyclerView));
        // The notification permission request (no screen of the app) is passed over.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Skips started intents with no component, such as the permission request. If no tutorial
        // was started, `next` becomes null and this loop throws.
        while (next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("showDietsPicker", false));
        // The comparison is on an ordered list, so both the order of the five topics and their
        // count must match.
        assertEquals(Arrays.asList("android-general", "android-article", "android-diet", "android-ingredient", "android-shop"),
                FirebaseMessaging.getInstance().testTopics());

        // Once per install: a topic dropped since is not subscribed again on the next start.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("android-shop");
        // A second start of the main screen on the same install.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Four topics remain because "android-shop" was dropped and the second start did not
        // subscribe it again.
        assertEquals(4, FirebaseMessaging.getInstance().testTopics().size());
        assertTrue(app.applicationInjector().userRepositoryProvider.get().isLoaded());
    }
}
