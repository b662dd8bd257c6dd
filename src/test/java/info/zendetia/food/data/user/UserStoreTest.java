/*
 * Exercises the user repository under Robolectric through the app's provider. notifyChange spends
 * product views, and setFlag and setIndex change what it spends. delete and toggleDisliked set an
 * ingredient's rating, and repositories taken again from the injector show what was saved.
 */
package info.zendetia.food.data.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.feed.Rating;

import info.zendetia.wcj.app.App;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user-state rules the screens rest on: product views (licence), likes, and a state that survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

    private final App app = (App) RuntimeEnvironment.getApplication();
    private final UserRepository user = (UserRepository) app.userProvider.get();

    @Test
    public void productViewsUseFreeThenPaidAndNeverPremium() {
        int free = user.user.getRemainingFreeProductViews();
        user.notifyChange();
        // One call spends one free view: from 3 free, 2 remain.
        assertEquals(free - 1, user.user.getRemainingFreeProductViews());

        user.setFlag(true);
        user.notifyChange();
        // With the flag set, the call spends no free view.
        assertEquals(free - 1, user.user.getRemainingFreeProductViews());
        // Cleared so the calls below spend views again.
        user.setFlag(false);

        // Runs free minus 1 times, using up what the first call left: with 3 free, it runs twice
        // and ends at 0.
        for (int i = 1; i < free; i++) {
            user.notifyChange();
        }
        assertEquals(0, user.user.getRemainingFreeProductViews());
        // With free views at 0, setIndex(1) comes before two calls; paid views must end at 0, and
        // free ones stay at 0 rather than going below.
        user.setIndex(1);
        user.notifyChange();
        user.notifyChange();
        assertEquals(0, user.user.getRemainingPaidProductViews());
        assertEquals(0, user.user.getRemainingFreeProductViews());
    }

    @Test
    public void likeAndDislikeExcludeEachOther() {
        // delete(5) leaves ingredient 5 LIKED; a first toggleDisliked makes it DISLIKED, and a
        // second returns it to UNDETERMINED rather than LIKED.
        user.delete(5);
        assertEquals(Rating.LIKED, user.getItem(5));
        user.toggleDisliked(5);
        assertEquals(Rating.DISLIKED, user.getItem(5));
        user.toggleDisliked(5);
        assertEquals(Rating.UNDETERMINED, user.getItem(5));
    }

    @Test
    public void stateSurvivesARestart() throws Exception {
        // Each change is saved on its own I/O thread; the next change waits for the save before it to land,
        // as two saves at once may land in either order.
        user.setFlag(true);
        assertTrue(restartedOnceSaved(restarted -> restarted.hasData()).hasData());
        user.add(3);
        UserRepository restarted = restartedOnceSaved(r -> r.getIdList().contains(3));
        assertEquals(user.getName(), restarted.getName());
        assertTrue(restarted.hasData());
        assertTrue(restarted.getIdList().contains(3));
    }

    /**
     * Up to 100 rounds of 20 ms, about two seconds, each pumping the main looper and taking a
     * repository from applicationInjector. The last one is returned even if the predicate never
     * held, so the caller's assert reports the failure.
     */
    private UserRepository restartedOnceSaved(Predicate<UserRepository> saved) throws Exception {
        UserRepository restarted = null;
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            restarted = app.applicationInjector().userRepositoryProvider.get();
            if (saved.test(restarted)) {
                break;
            }
        }
        return restarted;
    }
}
