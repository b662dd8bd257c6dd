/*
 * Restores the bundled data.zip as version 23 into a fresh catalogue database, then opens the
 * diets tab of MainActivity. It picks a row whose select button is visible and finds its
 * DietEntity by name. Clicking the row opens a DietFragment, located anywhere in the fragment
 * tree. The test checks its title, its two tab labels, the description HTML handed to the WebView,
 * the ingredient list against the DAO and the search filter. It ends by pressing select and
 * checking that the diet joins the user's id list while the buttons swap.
 */
package info.zendetia.wcj.module.diets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.diets.detail.DietFragment;
import info.zendetia.wcj.module.main.MainActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.function.BooleanSupplier;

import model.IngredientDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A row of the diets tab opens the diet's screen in the tab, with its title, description and ingredients
 * pages over the bundled catalogue; select there adds the diet to the user's diets.
 */
@RunWith(RobolectricTestRunner.class)
public class DietDetailTest {

    /**
     * Each of at most 300 rounds sleeps 10 ms, idles the main looper, then measures the root at
     * exactly 1080 by 4000 and lays it out. Without that pass a RecyclerView adds no child rows. A
     * timeout returns silently, and the assertions after each wait catch it.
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

    /** The diet's screen among the activity's fragments, or null. */
    private static DietFragment diet(FragmentManager manager) {
        // The search is depth-first. A fragment with no view yet is skipped, but its child
        // fragments are still searched.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DietFragment && fragment.getView() != null) {
                return (DietFragment) fragment;
            }
            DietFragment child = diet(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void rowOpensTheDietAndSelectAddsIt() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Clearing the static instance makes the restore build its database in this test's fresh
        // data directory.
        AppDatabase.INSTANCE = null;
        // The restore runs on an io thread, and blockingAwait rethrows any failure, so the test
        // stops if the catalogue did not load.
        Completable.fromAction(() -> app.applicationInjector().backupRestorerProvider.get().restoreFromZip(app.getAssets().open("data.zip"), 23))
                .subscribeOn(Schedulers.io()).blockingAwait();
        UserRepository user = (UserRepository) app.userProvider.get();
        AppDatabase database = app.applicationInjector().appDatabaseProvider.get();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuItemDiets);
        // The window's root is what idle measures and lays out, so every nested list gets sized.
        View root = activity.findViewById(R.id.bottomNavigationView).getRootView();
        idle(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() > 0, root);

        // A row of a diet the user has not selected (its select button shows) opens that diet.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The loop keeps the last row with a visible select button. If none exists, row stays null
        // and the next line throws.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.btnSelectDiet);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                row = list.getChildAt(i);
            }
        }
        String name = ((TextView) row.findViewById(R.id.txtName)).getText().toString();
        DietEntity entity = null;
        // Diets are matched by display name, and with duplicate names the last match wins. The DAO
        // is read on an io thread with blockingGet.
        for (DietEntity candidate : database.dietDao().getAll().subscribeOn(Schedulers.io()).blockingGet()) {
            if (candidate.getName().equals(name)) {
                entity = candidate;
            }
        }
        int dietId = entity.getId();
        // This precondition shows the chosen diet starts unselected, so the select at the end
        // really adds it.
        assertFalse(user.getIdList().contains(dietId));
        row.performClick();
        idle(() -> diet(activity.getSupportFragmentManager()) != null, root);
        // diet() returns the fragment only once it has a view, so getView() is non-null here.
        View screen = diet(activity.getSupportFragmentManager()).getView();

        // Its title, and the description and ingredients pages.
        idle(() -> name.contentEquals(((TextView) screen.findViewById(R.id.txtTitle)).getText()), root);
        // The title must equal the name shown on the clicked row.
        assertEquals(name, ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.label_diet_description), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.label_diet_ingredients), tabs.getTabAt(1).getText().toString());
        WebView description = screen.findViewById(R.id.webView);
        // The description is loaded with loadDataWithBaseURL, and the shadow records the last such
        // call, including its HTML.
        idle(() -> shadowOf(description).getLastLoadDataWithBaseURL() != null, root);
        String page = shadowOf(description).getLastLoadDataWithBaseURL().data;
        // The page must embed the entity's details text and link the diet stylesheet from the
        // app's assets.
        assertTrue(page, page.contains(entity.getDetails()));
        assertTrue(page, page.contains("file:///android_asset/theme.diet.css"));

        // The ingredients page lists the diet's ingredients (after the search field's pause).
        List<IngredientDetail> ingredients = (List<IngredientDetail>) database.ingredientDao().getByDietId(dietId).subscribeOn(Schedulers.io()).blockingGet();
        // A non-empty list is needed, because the search below slices a name from the last
        // ingredient.
        assertFalse(ingredients.isEmpty());
        RecyclerView ingredientList = screen.findViewById(R.id.recyclerView);
        assertNotNull(ingredientList);
        // The rows shown must equal, in count, the DAO's ingredients for this diet id.
        idle(() -> ingredientList.getChildCount() == ingredients.size(), root);
        assertEquals(ingredients.size(), ingredientList.getChildCount());
        assertEquals(ingredients.get(0).getName(),
                ((TextView) ingredientList.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        // The search narrows them to the names that hold the typed text.
        String last = ingredients.get(ingredients.size() - 1).getName();
        ((EditText) screen.findViewById(R.id.txtQuery)).setText(last.substring(1, 4).toUpperCase());
        // The query is characters 1 to 3 of the last ingredient's name, upper-cased; for "Carrot"
        // it is "ARR". The filter must therefore match case-insensitively inside names and leave
        // exactly one row. A name shorter than four characters would throw in substring.
        idle(() -> ingredientList.getChildCount() == 1, root);
        assertEquals(last, ((TextView) ingredientList.getChildAt(0).findViewById(R.id.txtName)).getText().toString());

        // Select adds the diet to the user's diets, and the screen offers deselect instead.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnSelectDiet).getVisibility());
        screen.findViewById(R.id.btnSelectDiet).performClick();
        // Idling lets the change reach the button visibility before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The id is in the user's list right after the click, so selection is recorded in the
        // repository at once.
        assertTrue(user.getIdList().contains(dietId));
        assertEquals(View.GONE, screen.findViewById(R.id.btnSelectDiet).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnDeselectDiet).getVisibility());
    }
}
