/*
 * Opens FilterActivity directly with empty FilterArguments and waits until its list holds a diet
 * row. One test checks that tapping that diet and Apply finish with RESULT_OK and the diet's id
 * under "diets". The other checks that Clear deselects it, and that the toolbar's navigation
 * button finishes with DEFAULT_RESULT and no result intent. setUp resets the database, restores
 * data.zip and sets the user's diet before each test. No API server is started here.
 */
package info.zendetia.wcj.module.ingredients.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.adapter.Identifiable;
import app.filter.FilterArguments;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;

import ingredient.filter.adapter.CompositeFilterAdapter;
import ingredient.filter.adapter.DietDisplayableItem;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ingredient filter, injected by App's component, opened as the ingredient list opens it. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppDatabase.INSTANCE = null;
        Completable.fromAction(() -> app.applicationInjector().backupRestorerProvider.get().restoreFromZip(app.getAssets().open("data.zip"), 23))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The diet section shows once the user has chosen a diet.
        ((UserRepository) app.userProvider.get()).setLastId(1);
    }

    private static FilterActivity open() throws InterruptedException {
        // Two empty lists, null and an empty set give a filter with nothing preselected.
        FilterArguments none = new FilterArguments(new ArrayList<>(), new ArrayList<>(), null, Collections.emptySet());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class).putExtras(none.toBundle());
        // The arguments travel as intent extras, the same way the activity would get them when the
        // ingredient list opens it.
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The loop stops once a diet row exists or after 300 tries. It does not fail by itself, so
        // on timeout firstDiet stays -1 and the test's later get(-1) throws.
        for (int i = 0; i < 300 && firstDiet(list) < 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static int firstDiet(RecyclerView list) {
        List<Identifiable> items = ((CompositeFilterAdapter) list.getAdapter()).getItems();
        // The adapter's items can be null before its first data arrives, which counts as no diet
        // yet.
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof DietDisplayableItem) {
                return i;
            }
        }
        // -1 means the list has no diet row yet.
        return -1;
    }

    private static View row(RecyclerView list, int position) {
        // 20000 px of height lays out rows far down the composite list, so the holder at any
        // position used here exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tappedDietIsAppliedAsTheResult() throws Exception {
        FilterActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int position = firstDiet(list);
        // The id is read before the click so the result can be compared with it.
        int dietId = ((DietDisplayableItem) ((CompositeFilterAdapter) list.getAdapter()).getItems().get(position)).getDietId();

        row(list, position).performClick();
        activity.findViewById(R.id.btnApply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // One tapped diet gives a one-element "diets" list.
        assertEquals(Collections.singletonList(dietId), shadowOf(activity).getResultIntent().getIntegerArrayListExtra("diets"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearDropsTheSelectionAndCloseReturnsNothing() throws Exception {
        FilterActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        row(list, firstDiet(list)).performClick();
        activity.findViewById(R.id.btnClear).performClick();
        // Idling lets the cleared selection reach the adapter before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The diet's position is looked up again, since the list may have been rebuilt by Clear.
        assertFalse(((DietDisplayableItem) ((CompositeFilterAdapter) list.getAdapter()).getItems().get(firstDiet(list))).getSelected());

        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation button is an ImageButton child, so clicking each
            // ImageButton child presses it.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
        assertEquals(FilterActivity.DEFAULT_RESULT, shadowOf(activity).getResultCode());
        // Closing without applying sends back the default code and no data.
        assertNull(shadowOf(activity).getResultIntent());
    }
}
