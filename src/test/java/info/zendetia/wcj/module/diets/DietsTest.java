/*
 * Restores the bundled data.zip into a fresh catalogue database and opens the diets tab of
 * MainActivity. It waits until the list holds one row per catalogue diet plus one per diet the
 * user has already selected. The test checks that the trailing catalogue section names every diet,
 * and that select moves a diet into the leading active section. Setting the view model's dialog
 * flag must start BuyDietsActivity and clear the flag. Clicking the last row must open a chooser
 * around a mailto intent for the missing-diet request.
 */
package info.zendetia.wcj.module.diets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.diets.list.DietsFragment;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.module.store.diets.BuyDietsActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The diets tab of the main screen over the bundled catalogue, injected by App's component: the list,
 * selecting, the diet-limit prompt and the missing-diet mail.
 */
@RunWith(RobolectricTestRunner.class)
public class DietsTest {

    /**
     * Each of at most 300 rounds sleeps 10 ms, idles the main looper, then forces a 1080 by 4000
     * layout, because a RecyclerView adds child rows only during layout. A timeout returns
     * silently.
     */
    private static void idle(BooleanSupplier until, View layout) throws InterruptedException {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            layout.layout(0, 0, 1080, 4000);
        }
    }

    /** The list's diet rows (name and select button), in order. */
    private static List<View> dietRows(RecyclerView list) {
        // Only children holding a select button count. Rows without one, such as section headers,
        // are left out, so indexes refer to diet rows alone.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.btnSelectDiet) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void listShowsTheCatalogueAndSelects() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Clearing the static instance makes the restore build its database in this test's fresh
        // data directory.
        AppDatabase.INSTANCE = null;
        Completable.fromAction(() -> app.applicationInjector().backupRestorerProvider.get().restoreFromZip(app.getAssets().open("data.zip"), 23))
                .subscribeOn(Schedulers.io()).blockingAwait();
        UserRepository user = (UserRepository) app.userProvider.get();
        List<DietEntity> catalogue = app.applicationInjector().appDatabaseProvider.get().dietDao().getAll().subscribeOn(Schedulers.io()).blockingGet();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuItemDiets);
        View root = activity.findViewById(R.id.bottomNavigationView).getRootView();
        // Each selected diet is listed twice, once as active and once under all diets. For
        // example, 10 catalogue diets and 2 selected ones give 12 rows.
        int size = catalogue.size() + user.getIdList().size();
        idle(() -> activity.findViewById(R.id.recyclerView) != null
                && dietRows(activity.findViewById(R.id.recyclerView)).size() == size, root);
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // Every diet of the catalogue is listed under "all diets"; the active ones come first.
        List<View> rows = dietRows(list);
        List<String> all = new ArrayList<>();
        // The last catalogue.size() diet rows form the all-diets section.
        for (View row : rows.subList(rows.size() - catalogue.size(), rows.size())) {
            all.add(name(row));
        }
        for (DietEntity diet : catalogue) {
            assertTrue(diet.getName(), all.contains(diet.getName()));
        }

        // Its select button makes a diet one of the user's selected diets, and the list shows it as active.
        View unselected = null;
        // The last row with a visible select button is chosen. If there is none, unselected stays
        // null and name() throws.
        for (View row : rows) {
            if (row.findViewById(R.id.btnSelectDiet).getVisibility() == View.VISIBLE) {
                unselected = row;
            }
        }
        String chosen = name(unselected);
        int chosenId = -1;
        for (DietEntity diet : catalogue) {
            if (diet.getName().equals(chosen)) {
                chosenId = diet.getId();
            }
        }
        assertFalse(user.getIdList().contains(chosenId));
        unselected.findViewById(R.id.btnSelectDiet).performClick();
        // This is asserted straight after the click with no idle, so the repository must record
        // the selection synchronously.
        assertTrue(user.getIdList().contains(chosenId));
        // The list grows by one, because the chosen diet now also appears in the active section.
        idle(() -> dietRows(list).size() == size + 1, root);
        List<String> active = new ArrayList<>();
        // The first getIdList().size() diet rows form the active section.
        for (View row : dietRows(list).subList(0, user.getIdList().size())) {
            active.add(name(row));
        }
        assertTrue(active.contains(chosen));

        // The diet limit flag of the list's view model opens the buy-diets prompt for the quantity of diets.
        DietsFragment fragment = (DietsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DietsFragment.class.getName()).getChildFragmentManager().getPrimaryNavigationFragment();
        // The fragment is expected to react by starting BuyDietsActivity with type 1 and then
        // setting the flag back to false.
        fragment.viewModel.getDialogVisible().setValue(true);
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyDietsActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals(1, prompt.getIntExtra("type", 0));
        assertFalse(fragment.viewModel.getDialogVisible().getValue());

        // The last row asks for a missing diet by mail, through a chooser of the mail apps.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.app_email)
                + "?subject=" + Uri.encode(activity.getString(R.string.label_missing_diet_title))));
        // A resolvable app is registered for this exact mailto intent. It carries the app's
        // address and the URL-encoded missing-diet title as subject.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        // The list's last child is the missing-diet row. Clicking it starts a chooser rather than
        // the mail app directly.
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped intent must carry the same mailto URI, subject included.
        assertEquals(mail.getData(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
    }
}
