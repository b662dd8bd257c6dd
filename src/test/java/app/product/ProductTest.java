/*
 * Drives MainActivity under Robolectric from a scanned barcode to the product screen, then on to
 * ingredient details and back. setUp points both API hosts at the local ApiServer, restores the
 * data.zip catalogue, sets the user's state, registers a camera and opens the scanner tab. The
 * test reads the product list as the flat sequence of visible texts that rows builds and checks
 * the order of the diet row, ingredients and labels. It then dislikes an ingredient, checks the
 * history database and taps rows to open details. shown and detailTitle wait for a screen by
 * pumping the main looper.
 */
package app.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.adapter.BaseListAdapter;
import app.core.adapter.Identifiable;
import app.ingredients.IngredientDetailFragment;
import app.ui.provider.DietDisplayableItem;
import app.ui.provider.ProductIngredientInfluenceItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.ingredient.database.entity.HistoryEntity;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.stub.ApiServer;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/** A product the scanner finds opens the product screen, rated for the user's selected diet, and lands in the history. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    private final ApiServer server = new ApiServer();
    private App app;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        app = (App) RuntimeEnvironment.getApplication();
        UserRepository user = (UserRepository) app.userProvider.get();
        // Marked before MainActivity is built, so the activity starts with the tutorial already
        // visited.
        user.markTutorialVisited();
        AppDatabase.INSTANCE = null;
        // The restore runs on the I/O scheduler and blocks until done, before the user's diet and
        // ingredient choices are set and before the activity opens.
        Completable.fromAction(() -> app.applicationInjector().backupRestorerProvider.get().restoreFromZip(app.getAssets().open("data.zip"), 23))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The gluten-free diet: oat flakes count against it.
        user.setLastId(1);
        // Sugar is liked already (from the ingredient list).
        user.delete(8);
        // A camera with index 0 and the CAMERA permission, so the scanner can open a camera under
        // Robolectric.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuItemScanner);
        // Lets the tab selection take effect, so the scanner screen is in place before a test
        // begins.
        idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the product list's rows (and of the views inside them), laid out on a phone-sized screen. */
    private List<String> rows() {
        // Measures and lays out the whole window at 1080 by 8000 pixels: the RecyclerView binds
        // its rows only during layout, and the tall height lets every row of a list up to 8000 px
        // be bound at once.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> texts = new ArrayList<>();
        // While the product screen has no recyclerView yet, the result is empty.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Walks depth first in child order, so a row's texts keep the order of their views; a
        // hidden TextView is skipped, but a ViewGroup is searched whatever its visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void scannedProductShowsItsIngredientsRatedForTheSelectedDietAndLandsInHistory() throws Exception {
        assertTrue(ZBarScannerView.deliverBarcode("2000000000015"));
        List<String> rows = rows();
        // Up to 400 rounds of 25 ms, about ten seconds, laying out afresh each round until the
        // oat-flakes row appears.
        for (int i = 0; i < 400 && !rows.contains("Płatki owsiane"); i++) {
            Thread.sleep(25);
            idle();
            rows = rows();
        }

        assertEquals("Musli owsiane z jabłkiem", ((TextView) activity.findViewById(R.id.txtName)).getText().toString());
        assertEquals("400 g", ((TextView) activity.findViewById(R.id.txtPackSize)).getText().toString());
        // The diet row first, with the scanned ingredients matched to the catalogue that it rates, then the health
        // groups (sugar is a negative one) and the label.
        int diet = rows.indexOf("Bezglutenowa");
        assertTrue(rows.toString(), diet >= 0);
        int oats = rows.indexOf("Płatki owsiane");
        assertTrue(rows.toString(), oats > diet);
        // collect gives each row's texts in view order, so the influence label must be the very
        // next visible text after the ingredient name.
        assertEquals(activity.getString(R.string.label_diet_influence_negative), rows.get(oats + 1));
        assertTrue(rows.toString(), rows.contains(activity.getString(R.string.label_product_negative)));
        assertTrue(rows.toString(), rows.contains("Cukier"));

        int liked = rows.indexOf(activity.getString(R.string.label_product_liked));
        assertTrue(rows.toString(), liked >= 0);
        // Sugar must be the first text after the liked label, that is, listed under it.
        assertEquals("Cukier", rows.get(liked + 1));

        // Its dislike button moves it to the disliked ones.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Clicks the button in the first bound row that has one and stops after that one click.
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.btnDisliked);
            if (button != null) {
                button.performClick();
                break;
            }
        }
        // Waits up to 200 rounds of 25 ms, about five seconds, for the disliked label to appear.
        for (int i = 0; i < 200 && !rows.contains(activity.getString(R.string.label_product_disliked)); i++) {
            Thread.sleep(25);
            idle();
            rows = rows();
        }
        assertTrue(rows.toString(), rows.contains(activity.getString(R.string.label_product_disliked)));
        assertTrue(rows.toString(), !rows.contains(activity.getString(R.string.label_product_liked)));

        // Read from the user database, not the catalogue one: exactly one history entry, for the
        // scanned GTIN, with a time set.
        List<HistoryEntity> history = app.applicationInjector().userDatabaseProvider.get().historyDao().getAll()
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, history.size());
        assertEquals("2000000000015", history.get(0).getGtin());
        assertNotNull(history.get(0).getDateTime());

        // A name in the diet row and sugar's row in the negative group open that ingredient's detail; back returns.
        list = activity.findViewById(R.id.recyclerView);
        // Clicks each bound name view that reads oat flakes; detailTitle then waits for the detail
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && name.getText().toString().equals("Płatki owsiane")) {
                name.performClick();
            }
        }
        assertEquals("Płatki owsiane", detailTitle());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // After back, the list is looked up again in the product fragment's current view.
        list = ((ProductFragment) shown(ProductFragment.class)).getView().findViewById(R.id.recyclerView);
        // Lays out again so view holders exist for findViewHolderForAdapterPosition, which finds
        // only rows that are laid out.
        rows();
        List<Identifiable> items = ((BaseListAdapter) list.getAdapter()).getItems();
        for (int row = 0; row < items.size(); row++) {
            // Picks sugar's row by its adapter item rather than by its text, and clicks the whole
            // row.
            if (items.get(row) instanceof ProductIngredientInfluenceItem && ((ProductIngredientInfluenceItem) items.get(row)).getName().equals("Cukier")) {
                list.findViewHolderForAdapterPosition(row).itemView.performClick();
                break;
            }
        }
        assertEquals("Cukier", detailTitle());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ProductFragment product = (ProductFragment) shown(ProductFragment.class);
        assertEquals("Musli owsiane z jabłkiem", ((TextView) product.getView().findViewById(R.id.txtName)).getText().toString());

        // The diet row's own tap still closes its ingredients.
        list = product.getView().findViewById(R.id.recyclerView);
        rows();
        items = ((BaseListAdapter) list.getAdapter()).getItems();
        // Finds the adapter position of the first DietDisplayableItem and clicks its row.
        list.findViewHolderForAdapterPosition(items.indexOf(items.stream().filter(row -> row instanceof DietDisplayableItem).findFirst().get()))
                .itemView.performClick();
        boolean closed = false;
        // Polls for up to five seconds, reading the adapter's items afresh each round, until some
        // diet item reports it is no longer expanded.
        for (int i = 0; i < 200 && !closed; i++) {
            Thread.sleep(25);
            idle();
            closed = ((BaseListAdapter) list.getAdapter()).getItems().stream().anyMatch(row -> row instanceof DietDisplayableItem && !((DietDisplayableItem) row).getExpanded());
        }
        assertTrue(closed);
    }

    /** The fragment of this class that a tab shows, once its view is made. */
    private Fragment shown(Class<? extends Fragment> screen) throws InterruptedException {
        // Tries up to 400 times, about ten seconds: each top-level fragment's child manager is
        // asked for its primary navigation fragment, and one of the wanted class that has a view
        // is returned; otherwise the test fails.
        for (int i = 0; i < 400; i++) {
            idle();
            for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
                Fragment shown = tab.getChildFragmentManager().getPrimaryNavigationFragment();
                if (screen.isInstance(shown) && shown.getView() != null) {
                    return shown;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** The title of the ingredient's detail, once it is loaded. */
    private String detailTitle() throws InterruptedException {
        Toolbar toolbar = shown(IngredientDetailFragment.class).getView().findViewById(R.id.toolbar);
        // Polls for up to about ten seconds for a title; String.valueOf turns a still-null title
        // into the text null, so the caller's equality check fails rather than throwing.
        for (int i = 0; i < 400 && toolbar.getTitle() == null; i++) {
            Thread.sleep(25);
            idle();
        }
        return String.valueOf(toolbar.getTitle());
    }
}
