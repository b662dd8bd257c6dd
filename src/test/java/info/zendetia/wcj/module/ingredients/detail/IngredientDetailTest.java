/*
 * Checks an ingredient's detail screen in two ways: through the UI from the ingredients tab, and
 * through an IngredientDetailViewModel built by hand from App's component. The UI test sets the
 * user's diet, taps "Mąka pszenna" and waits for the detail fragment. It then expands the diet
 * row, votes and takes the vote back, and checks both the adapter's counters and the server's
 * recorded votes. The ViewModel test checks that a diet link without a note gives a row that
 * cannot open or take votes, and checks which headers appear. setUp and tearDown start the local
 * server, reset the database and restore data.zip before each test.
 */
package info.zendetia.wcj.module.ingredients.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.adapter.BaseListAdapter;
import app.core.adapter.Identifiable;
import app.di2.AppComponentImpl;
import app.ingredients.IngredientArguments;
import app.ingredients.IngredientDetailFragment;
import app.ingredients.IngredientDetailViewModel;
import app.ingredients2.IngredientsFragment;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.stub.ApiServer;

import ingredients.detail.adapter.IngredientDietDisplayableItem;
import ingredients.detail.adapter.IngredientHeaderDisplayableItem;
import ingredients.detail.adapter.NutritionalValueHeaderItem;
import ingredients.list.IngredientDisplayableItem;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped ingredient of the ingredients tab shows its detail, whose diet influence takes a vote and gives it back. */
@RunWith(RobolectricTestRunner.class)
public class IngredientDetailTest {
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

    /** Idles the main looper (real time passes for the I/O threads) until there is a value. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // With 1000 tries of 10 ms, the wait lasts at least ten seconds, longer than the 300 tries
        // of the other tests.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // 8000 px of height lets the detail list lay out the rows it holds, so the diet row's
        // holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    private static Fragment shown(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("ingredients.tab.IngredientsTabFragment");
        // Returns null until the tab host exists, and otherwise whatever screen the tab's
        // navigation shows.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row of the diet's influence and its position, once it is as asked. */
    private static Integer dietRow(RecyclerView list, int votesPositive, boolean expanded) {
        List<Identifiable> items = ((BaseListAdapter) list.getAdapter()).getItems();
        for (int row = 0; row < items.size(); row++) {
            // Only the first diet row is looked at; once it is found, the method returns whether
            // or not it matches.
            if (items.get(row) instanceof IngredientDietDisplayableItem) {
                IngredientDietDisplayableItem diet = (IngredientDietDisplayableItem) items.get(row);
                // Both the vote count and the expanded flag must match. For example, the first
                // call (1, false) succeeds before any tap, and (2, true) succeeds only after the
                // vote lands.
                return diet.getVotesPositive() == votesPositive && diet.getExpanded() == expanded ? row : null;
            }
        }
        return null;
    }

    /** The ingredients tab's list, once it shows its rows. */
    private static RecyclerView ingredients(MainActivity activity) throws InterruptedException {
        return await(() -> {
            Fragment tab = shown(activity);
            // An empty list stands in for the pages while the tab is not yet shown, so the loop
            // simply finds nothing.
            for (Fragment page : tab == null ? List.<Fragment>of() : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof IngredientsFragment && page.getView() != null) {
                    RecyclerView list = laidOut(page.getView().findViewById(R.id.recyclerView));
                    // More than 10 adapter rows is taken as the sign that the catalogue has loaded
                    // into the list.
                    return list.getAdapter().getItemCount() > 10 ? list : null;
                }
            }
            return null;
        });
    }

    @Test
    public void aTappedIngredientShowsItsDietInfluenceWhichTakesAVote() throws Exception {
        // The user's diet is Bezglutenowa (1), which rates wheat flour (5) negative with 1 vote for and 12 against.
        // Set on the app's own user (the one the screens read), not on a second component's copy.
        ((UserRepository) app.userProvider.get()).setLastId(1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list comes back laid out, so the holder of the tapped row exists.
        RecyclerView ingredients = ingredients(activity);
        List<Identifiable> rows = ((BaseListAdapter) ingredients.getAdapter()).getItems();
        for (int row = 0; row < rows.size(); row++) {
            // The rows are matched by name, skipping rows that are not ingredients.
            if (rows.get(row) instanceof IngredientDisplayableItem && ((IngredientDisplayableItem) rows.get(row)).getName().equals("Mąka pszenna")) {
                ingredients.findViewHolderForAdapterPosition(row).itemView.performClick();
            }
        }

        // The detail is only taken once it is the shown screen and its view exists.
        IngredientDetailFragment detail = (IngredientDetailFragment) await(() -> shown(activity) instanceof IngredientDetailFragment
                && shown(activity).getView() != null ? shown(activity) : null);
        // The argument shows that the tapped row passed its own id, 5.
        assertEquals(5, detail.requireArguments().getInt("ingredientId"));
        RecyclerView list = detail.getView().findViewById(R.id.recyclerView);
        // The starting state is the one the restored data gives: 1 vote for, and the row closed.
        int row = await(() -> dietRow(laidOut(list), 1, false));
        assertEquals("Mąka pszenna", String.valueOf(((Toolbar) detail.getView().findViewById(R.id.toolbar)).getTitle()));

        // A tap opens the row to its votes; a vote for the influence reaches the server and the local counter.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // A tap on the row only opens it; the count stays at 1.
        await(() -> dietRow(laidOut(list), 1, true));
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.txtVotePositive).performClick();
        // The vote is awaited as a count of 2, then checked against the server, which holds
        // exactly one vote.
        await(() -> dietRow(laidOut(list), 2, true));
        assertEquals(1, server.votes().size());
        assertTrue(((IngredientDietDisplayableItem) ((BaseListAdapter) list.getAdapter()).getItems().get(row)).getVotedPositive());

        // A second tap on the chosen count takes the vote back.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.txtVotePositive).performClick();
        // The second tap takes the count back to 1, and the server's list is then empty.
        await(() -> dietRow(laidOut(list), 1, true));
        assertEquals(0, server.votes().size());

        // Back returns to the ingredients tab, whose list shows its rows again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // This throws on timeout, so it is what checks that the tab list is back.
        ingredients(activity);
    }

    @Test
    public void anActiveSubstanceWithoutANoteKeepsItsDietRowClosedAndShowsOnlyItsSections() throws Exception {
        // Caffeine (10) is an active substance; the user's diet Wegetariańska (2) links to it with no note.
        AppComponentImpl component = app.applicationInjector();
        // Diet 2 is set on the same component whose repository the ViewModel is given below.
        component.userRepositoryProvider.get().setLastId(2);
        // The ViewModel is built directly from the component's database, user repository and
        // vote/unvote requests, without any fragment, so its items can be read straight from its
        // LiveData.
        IngredientDetailViewModel viewModel = new IngredientDetailViewModel(new IngredientArguments(10), component.appDatabaseProvider.get(),
                component.userRepositoryProvider.get(), component.voteRequestProvider.get(), component.unvoteRequestProvider.get());
        // getValue stays null until the first items are posted, which keeps await polling.
        List<Identifiable> rows = await(() -> viewModel.items().getValue());
        // get() throws if no diet row was built, which fails the test.
        IngredientDietDisplayableItem diet = (IngredientDietDisplayableItem) rows.stream()
                .filter(row -> row instanceof IngredientDietDisplayableItem).findFirst().get();
        assertFalse(diet.getAllowExpand());
        assertFalse(diet.getShowVoting());
        // Selecting the row at its own index checks that selecting it does not open it.
        viewModel.selectRelated(rows.indexOf(diet));
        // Idling lets any update that selectRelated posted reach the LiveData before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((IngredientDietDisplayableItem) viewModel.items().getValue().get(rows.indexOf(diet))).getExpanded());

        // Its health influence is "other"; with no nutrients and no similar ingredients, those sections stay out.
        assertEquals(List.of(IngredientHeaderDisplayableItem.Header.DESCRIPTION, IngredientHeaderDisplayableItem.Header.INFO,
                IngredientHeaderDisplayableItem.Header.INFLUENCE_OTHER), rows.stream().filter(row -> row instanceof IngredientHeaderDisplayableItem)
                .map(row -> ((IngredientHeaderDisplayableItem) row).getHeader()).collect(Collectors.toList()));
        // Without nutrients there is no nutritional value header row either.
        assertFalse(rows.stream().anyMatch(row -> row instanceof NutritionalValueHeaderItem));
    }
}
