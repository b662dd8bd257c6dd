/*
 * Runs MainActivity's ingredients tab over the restored catalogue and the local ApiServer. The
 * first test checks the initial 10 ingredients, then a search that brings back ingredients,
 * products and a missing-ingredient row. It goes on to like a row, and then opens a found product
 * in the tab's container. The second test feeds the filter screen's answers straight into the
 * activity and checks how a diet and its influence narrow the list. This await does not fail by
 * itself: it returns the adapter's items after its tries run out, and the assertions that follow
 * decide the outcome.
 */
package info.zendetia.wcj.module.ingredients.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.adapter.Identifiable;
import app.feed.Rating;
import app.ingredients2.IngredientsFragment;
import app.product.ProductFragment;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.stub.ApiServer;

import ingredients.list.IngredientDisplayableItem;
import ingredients.list.IngredientListAdapter;
import ingredients.list.MissingIngredientDisplayableItem;
import ingredients.list.ProductDisplayableItem;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ingredient list on the main screen's ingredients tab, over the bundled catalogue and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IngredientListTest {
    private final ApiServer server = new ApiServer();
    private App app;

    @Before
    public void setUp() throws Exception {
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        app = (App) RuntimeEnvironment.getApplication();
        AppDatabase.INSTANCE = null;
        Completable.fromAction(() -> app.applicationInjector().backupRestorerProvider.get().restoreFromZip(app.getAssets().open("data.zip"), 23))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every check reads the adapter's items rather than the views, so rows need no layout unless
     * they are tapped.
     */
    private static List<Identifiable> items(RecyclerView list) {
        return ((IngredientListAdapter) list.getAdapter()).getItems();
    }

    /** Idles the main looper (real time passes for the search debounce and the I/O threads) until the list is so. */
    private static List<Identifiable> await(RecyclerView list, Predicate<List<Identifiable>> done) throws InterruptedException {
        // The condition is tested before the first sleep, so a list that is already in the wanted
        // state returns at once.
        for (int i = 0; i < 300 && !done.test(items(list)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return items(list);
    }

    /**
     * Only the kind of row asked for is named; other rows, such as the missing-ingredient one, are
     * skipped.
     */
    private static List<String> names(List<Identifiable> items, Class<?> type) {
        List<String> names = new ArrayList<>();
        for (Identifiable item : items) {
            if (item instanceof IngredientDisplayableItem && type == IngredientDisplayableItem.class) {
                names.add(((IngredientDisplayableItem) item).getName());
            } else if (item instanceof ProductDisplayableItem && type == ProductDisplayableItem.class) {
                names.add(((ProductDisplayableItem) item).getName());
            }
        }
        return names;
    }

    /**
     * Polls until the tab shows a created IngredientsFragment page, and throws after 300 tries.
     */
    private static IngredientsFragment listPage(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment host = activity.getSupportFragmentManager().findFragmentByTag("ingredients.tab.IngredientsTabFragment");
            Fragment tab = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            for (Fragment page : tab == null ? new ArrayList<Fragment>() : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof IngredientsFragment && page.getView() != null) {
                    return (IngredientsFragment) page;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no ingredient list");
    }

    @Test
    public void listShowsTheCatalogueSearchNarrowsItAndARowIsLiked() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = listPage(activity).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);

        List<Identifiable> all = await(list, items -> names(items, IngredientDisplayableItem.class).size() == 10);
        // await returns even on timeout, so the count is asserted again here.
        assertEquals(10, names(all, IngredientDisplayableItem.class).size());

        // A query with a Polish letter searches the names as written; products are searched with it too.
        ((EditText) page.findViewById(R.id.txtQuery)).setText("jabłk");
        // Both counts must match at once, so a list that has only half updated keeps waiting.
        List<Identifiable> found = await(list, items -> names(items, ProductDisplayableItem.class).size() == 2
                && names(items, IngredientDisplayableItem.class).size() == 1);
        assertEquals(Arrays.asList("Jabłko"), names(found, IngredientDisplayableItem.class));
        assertEquals(Arrays.asList("Musli owsiane z jabłkiem", "Sok jabłkowo-marchwiowy"), names(found, ProductDisplayableItem.class));
        // Besides the matches, the search result also holds a missing-ingredient row.
        assertTrue(found.stream().anyMatch(item -> item instanceof MissingIngredientDisplayableItem));

        // The heart on the ingredient's row likes it, and the row shows it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // The list is laid out so that the holder of the ingredient row exists before it is
        // clicked.
        list.layout(0, 0, 1080, 4000);
        int row = 0;
        // This finds the position of the first ingredient row, skipping the other kinds of row
        // before it.
        while (!(found.get(row) instanceof IngredientDisplayableItem)) {
            row++;
        }
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnLiked).performClick();
        List<Identifiable> liked = await(list, items -> items.stream().anyMatch(item -> item instanceof IngredientDisplayableItem
                && ((IngredientDisplayableItem) item).getRate() == Rating.LIKED));
        // The like is stored in the app's user repository under id 1.
        assertEquals(Rating.LIKED, ((UserRepository) app.userProvider.get()).getItem(1));
        assertTrue(liked.stream().anyMatch(item -> item instanceof IngredientDisplayableItem
                && ((IngredientDisplayableItem) item).getRate() == Rating.LIKED));

        // A found product's row opens the product screen in the tab's container.
        int product = 0;
        // Positions are taken from the list after the like, which is what the adapter now holds.
        while (!(liked.get(product) instanceof ProductDisplayableItem)) {
            product++;
        }
        // The list is laid out again after the update, so the holders match the current positions.
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(product).itemView.performClick();
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("ingredients.tab.IngredientsTabFragment");
        // Up to 300 tries of 10 ms, waiting for the tab's shown screen to become ProductFragment.
        for (int i = 0; i < 300 && !(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProductFragment); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The product screen is given the tapped row's name as its argument.
        assertEquals("Musli owsiane z jabłkiem", host.getChildFragmentManager().getPrimaryNavigationFragment().requireArguments().getString("name"));
    }

    /** The filter screen's answer, as FilterActivity returns it: diet 1 (Bezglutenowa) alone, with the influence given. */
    private static Intent dietResult(String influence) {
        // The keys follow FilterActivity's result; categories and ingredient rates stay empty, and
        // influence may be null for no influence filter.
        return new Intent().putIntegerArrayListExtra("diets", new ArrayList<>(Arrays.asList(1)))
                .putIntegerArrayListExtra("categories", new ArrayList<>())
                .putExtra("dietIngredientInfluence", influence)
                .putStringArrayListExtra("ingredientRates", new ArrayList<>());
    }

    private static List<String> sorted(List<String> names) {
        // The list is sorted in place with String's natural order, so the adapter's order does not
        // matter. Because 'ą' sorts after 'r', "Marchew" comes before "Mąka pszenna".
        Collections.sort(names);
        return names;
    }

    @Test
    public void aDietFilterLeavesThatDietsIngredientsNarrowedByInfluence() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = listPage(activity).getView().findViewById(R.id.recyclerView);
        await(list, items -> names(items, IngredientDisplayableItem.class).size() == 10);

        // The tab's filter button opens the filter screen for a result; its answer is one diet.
        activity.findViewById(R.id.btnFilter).performClick();
        // The intent the filter button started is captured, so a result can be sent back for that
        // same request.
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        // receiveResult hands the answer to the activity as if the filter screen had returned it.
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, dietResult(null));
        // Diet 1 with no influence leaves 4 of the 10 ingredients.
        List<Identifiable> diet = await(list, items -> names(items, IngredientDisplayableItem.class).size() == 4);
        assertEquals(Arrays.asList("Jabłko", "Marchew", "Mąka pszenna", "Płatki owsiane"), sorted(names(diet, IngredientDisplayableItem.class)));

        // The same diet with the positive influence keeps only the ingredients that diet rates positive.
        activity.findViewById(R.id.btnFilter).performClick();
        filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The same diet with "positive" as its influence narrows the list further.
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, dietResult("positive"));
        // Only 2 of that diet's 4 ingredients are rated positive.
        List<Identifiable> positive = await(list, items -> names(items, IngredientDisplayableItem.class).size() == 2);
        assertEquals(Arrays.asList("Jabłko", "Marchew"), sorted(names(positive, IngredientDisplayableItem.class)));
    }
}
