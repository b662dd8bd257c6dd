/*
 * Opens the tutorial as the main screen does, with the diet picker enabled. It pages through to
 * the diet page, picks one diet and finishes. The catalogue is first restored from the bundled
 * "data.zip" so that the diet list has rows. `idle` polls the main looper and forces a fixed
 * layout so the pager and lists create their views. `marked` tells a selected diet row by the
 * resource id of its check drawable.
 */
package info.zendetia.wcj.module.main.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.tutorial.TutorialArguments;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tutorial as the main screen opens it, with the diet pick page, injected by App's component. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    /**
     * Polls up to 300 times, about 3 seconds. Each pass measures and lays out the root at exactly
     * 1080x1920; without a real layout, ViewPager2 and RecyclerView attach no pages or rows.
     */
    private static void idle(BooleanSupplier until, View layout) throws InterruptedException {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            layout.layout(0, 0, 1080, 1920);
        }
    }

    /**
     * A row counts as selected only when its image was created from the ic_check_circle drawable
     * resource.
     */
    private static boolean marked(View row) {
        ImageView mark = row.findViewById(R.id.imgSelected);
        return shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.ic_check_circle;
    }

    @Test
    public void pagesLeadToTheDietPickAndNextFinishes() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Resets the database static, then restores the bundled data with version 23 on the io
        // scheduler, blocking until it is done before the tutorial opens.
        AppDatabase.INSTANCE = null;
        Completable.fromAction(() -> app.applicationInjector().backupRestorerProvider.get().restoreFromZip(app.getAssets().open("data.zip"), 23))
                .subscribeOn(Schedulers.io()).blockingAwait();
        UserRepository user = (UserRepository) app.userProvider.get();
        assertFalse(user.user.getTutorialVisited());

        Intent intent = new Intent(app, TutorialActivity.class).putExtras(new TutorialArguments(true).toBundle());
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        // Merely opening the tutorial marks it as visited.
        assertTrue(user.user.getTutorialVisited());
        View root = activity.findViewById(R.id.viewPager).getRootView();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        idle(() -> activity.findViewById(R.id.txtInfo) != null, root);
        assertFalse(((TextView) activity.findViewById(R.id.txtInfo)).getText().toString().isEmpty());

        // Presses Next three times, for pages 1 to 3, and waits each time for the pager to reach
        // that page. `shown` is copied so the lambda captures an effectively final value.
        for (int page = 1; page < 4; page++) {
            activity.findViewById(R.id.btnNext).performClick();
            int shown = page;
            idle(() -> pager.getCurrentItem() == shown, root);
        }
        assertEquals(3, pager.getCurrentItem());
        idle(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() > 1, root);
        RecyclerView diets = activity.findViewById(R.id.recyclerView);
        // Tapping a diet selects that one diet alone, and the list marks it.
        diets.getChildAt(1).performClick();
        idle(() -> marked(diets.getChildAt(1)), root);
        // The user repository then holds exactly one diet id.
        assertEquals(1, user.getIdList().size());
        assertTrue(marked(diets.getChildAt(1)));
        assertFalse(marked(diets.getChildAt(0)));

        // On the last page, Next finishes the tutorial.
        activity.findViewById(R.id.btnNext).performClick();
        assertTrue(activity.isFinishing());
    }
}
