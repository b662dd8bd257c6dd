/*
 * Drives MainActivity under Robolectric from the ingredients tab's categories page into one
 * category, then checks its list, toolbar, search and like button. Before each test, setUp starts
 * a local ApiServer and points both API URL properties at it. It also drops the cached database
 * and restores the bundled data.zip, and tearDown stops the server. Each helper returns null until
 * the UI reaches the wanted state, and await keeps idling the main looper until it gets a value.
 * The test runs in screen order: tab, page, category row, search, heart.
 */
package info.zendetia.wcj.module.ingredients.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.category.CategoryFragment;
import app.core.adapter.Identifiable;
import app.feed.Rating;

import categoryadapter.ItemAdapter;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.stub.ApiServer;

import ingredients.list.IngredientDisplayableItem;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import secondpage.SecondPageFragment;

/** A row of the ingredients tab's categories page opens that category's ingredients, a search narrows them, a heart likes one. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own server.
     */
    private final ApiServer server = new ApiServer();
    private App app;

    @Before
    public void setUp() throws Exception {
        // Both the main and backup URL properties get the same address, so requests made through
        // either one reach this server.
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        app = (App) RuntimeEnvironment.getApplication();
        // Clearing the static instance drops any database kept from an earlier test, so the
        // restore below fills a fresh one.
        AppDatabase.INSTANCE = null;
        // The restore runs on an I/O thread, and blockingAwait holds setUp until it completes or
        // rethrows its error, so the test starts with the catalogue in place.
        Completable.fromAction(() -> app.applicationInjector().backupRestorerProvider.get().restoreFromZip(app.getAssets().open("data.zip"), 23))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper (real time passes for the search debounce and the I/O threads) until there is a value. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // With 300 tries and a 10 ms sleep each, at least three seconds pass before the timeout.
        for (int i = 0; i < 300; i++) {
            // Idling runs the tasks posted to the main thread, which is where background results
            // reach the views.
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // Null means "not yet", so a supplier can never hand back a real null as its answer.
            if (result != null) {
                return result;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static void layout(View view) {
        // RecyclerView only creates view holders for rows it has laid out, so without this
        // findViewHolderForAdapterPosition returns null; 1080×4000 px is the size the test relies
        // on to fit the rows it taps.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static Fragment tabFragment(MainActivity activity, Class<?> type) {
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("ingredients.tab.IngredientsTabFragment");
        // The child manager's primary navigation fragment is the screen the tab currently shows.
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        // This answers null while the shown screen is of another type or its view is not created
        // yet, which keeps await polling through navigation.
        return type.isInstance(shown) && shown.getView() != null ? shown : null;
    }

    /** The names of the category's list, once it holds the given number of rows. */
    private static List<String> names(RecyclerView list, int size) {
        List<String> names = new ArrayList<>();
        for (Identifiable item : ((ItemAdapter) list.getAdapter()).getItems()) {
            names.add(((IngredientDisplayableItem) item).getName());
        }
        // A list that is still changing, for example 3 rows before the search settles to 1,
        // answers null rather than a wrong list.
        return names.size() == size ? names : null;
    }

    @Test
    public void aCategoryRowOpensItsIngredientsAndASearchNarrowsThem() throws Exception {
        // setup() takes the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment tab = await(() -> tabFragment(activity, ingredients.tab.IngredientsTabFragment.class));
        ((ViewPager2) tab.getView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The second pager page's root view is itself the RecyclerView; it is laid out on every
        // try so its holders exist once the 5 categories from the restored data are bound.
        RecyclerView categories = await(() -> {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof SecondPageFragment && page.getView() != null) {
                    RecyclerView list = (RecyclerView) page.getView();
                    layout(list);
                    return list.getAdapter().getItemCount() == 5 ? list : null;
                }
            }
            return null;
        });

        // The row of the catalogue's category 5, "Dodatki do żywności" (sugar, salt, caffeine).
        for (int row = 0; row < 5; row++) {
            // Rows 0–4 are all laid out by the last layout call, so each holder here is non-null.
            View item = categories.findViewHolderForAdapterPosition(row).itemView;
            // If no row matches, nothing is clicked and the wait for CategoryFragment below times
            // out.
            if ("Dodatki do żywności".contentEquals(((TextView) item.findViewById(R.id.txtName)).getText())) {
                item.performClick();
            }
        }
        CategoryFragment category = (CategoryFragment) await(() -> tabFragment(activity, CategoryFragment.class));
        View view = category.getView();
        // The argument shows that the tapped row passed its own category id, 5, to the new screen.
        assertEquals(5, category.requireArguments().getInt("categoryId"));
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // The expected names are compared in the order the adapter holds them.
        assertEquals(Arrays.asList("Cukier", "Kofeina", "Sól"), await(() -> names(list, 3)));
        assertEquals("Dodatki do żywności", String.valueOf(((Toolbar) view.findViewById(R.id.toolbar)).getTitle()));

        // A search (500 ms after typing, three letters at least) keeps the names that start with it.
        ((EditText) view.findViewById(R.id.txtQuery)).setText("cuk");
        // "cuk" has three letters, enough to trigger the search, and of the three names only
        // "Cukier" starts with it, so the list goes from 3 rows to 1.
        assertEquals(Arrays.asList("Cukier"), await(() -> names(list, 1)));

        // The row's heart likes the ingredient (sugar, id 8), and the row shows it.
        View row = await(() -> {
            // The adapter changed, so the list is laid out again before its only child is taken.
            layout(list);
            return list.getChildCount() == 1 ? list.getChildAt(0) : null;
        });
        row.findViewById(R.id.btnLiked).performClick();
        // The rating is written to the user repository asynchronously, so it is polled rather than
        // read once.
        assertEquals(Rating.LIKED, await(() -> app.applicationInjector().userRepositoryProvider.get().getItem(8) == Rating.LIKED ? Rating.LIKED : null));
        // The row's rating is awaited separately, since the list may be refreshed after the
        // repository is written.
        assertEquals(Rating.LIKED, await(() -> {
            Rating rate = ((IngredientDisplayableItem) ((ItemAdapter) list.getAdapter()).getItems().get(0)).getRate();
            return rate == Rating.LIKED ? rate : null;
        }));
    }
}
