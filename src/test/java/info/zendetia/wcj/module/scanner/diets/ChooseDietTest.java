package info.zendetia.wcj.module.scanner.diets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DietAdapter;

import app.core.adapter.HeaderItem;
import app.core.adapter.Identifiable;

import dietchoice.DietChoiceItem;

import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choose diet, injected by App's component, opened by its intent with ChooseDietArguments (the diet chosen before). */
@RunWith(RobolectricTestRunner.class)
public class ChooseDietTest {

    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppDatabase.INSTANCE = null;
        Completable.fromAction(() -> app.applicationInjector().backupRestorerProvider.get().restoreFromZip(app.getAssets().open("data.zip"), 23))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static ChooseDietActivity open(int dietId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseDietActivity.class)
                .putExtras(new ChooseDietArguments(dietId).toBundle());
        ChooseDietActivity activity = Robolectric.buildActivity(ChooseDietActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && items(activity).size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static List<Identifiable> items(ChooseDietActivity activity) {
        return ((DietAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter()).getItems();
    }

    private static View row(ChooseDietActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheDietsAndReturnsTheOneChosen() throws Exception {
        List<DietEntity> diets = AppDatabase.INSTANCE.dietDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
        int before = diets.get(0).getId();
        ChooseDietActivity activity = open(before);
        List<Identifiable> items = items(activity);
        // The "no diet" row, then every diet of the catalogue, the one given marked.
        assertEquals(new HeaderItem(false), items.get(0));
        assertEquals(diets.size() + 1, items.size());
        DietChoiceItem first = (DietChoiceItem) items.get(1);
        assertEquals(before, first.id);
        assertTrue(first.selected);
        DietChoiceItem second = (DietChoiceItem) items.get(2);
        assertEquals(second.name, ((TextView) row(activity, 2).findViewById(R.id.txtName)).getText().toString());

        row(activity, 2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(second.id, shadowOf(activity).getResultIntent().getIntExtra("dietId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noDietRowReturnsMinusOneAndCloseReturnsNothing() throws Exception {
        ChooseDietActivity activity = open(-1);
        assertEquals(new HeaderItem(true), items(activity).get(0));
        row(activity, 0).performClick();
        assertEquals(-1, shadowOf(activity).getResultIntent().getIntExtra("dietId", 0));

        activity = open(-1);
        activity.findViewById(R.id.btnClose).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
