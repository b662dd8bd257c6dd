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

import androidx.recyclerview.widget.RecyclerView;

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

/** J22: a product the scanner finds opens the product screen, rated for the user's selected diet, and lands in the history. */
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
        user.close();
        AppDatabase.INSTANCE = null;
        Completable.fromAction(() -> app.applicationInjector().backupRestorerProvider.get().restoreFromZip(app.getAssets().open("data.zip"), 23))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The gluten-free diet: oat flakes count against it.
        user.setLastId(1);
        // Sugar is liked already (from the ingredient list).
        user.delete(8);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuItemScanner);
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
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> texts = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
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
        assertEquals(activity.getString(R.string.label_diet_influence_negative), rows.get(oats + 1));
        assertTrue(rows.toString(), rows.contains(activity.getString(R.string.label_product_negative)));
        assertTrue(rows.toString(), rows.contains("Cukier"));

        int liked = rows.indexOf(activity.getString(R.string.label_product_liked));
        assertTrue(rows.toString(), liked >= 0);
        assertEquals("Cukier", rows.get(liked + 1));

        // Its dislike button moves it to the disliked ones.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.btnDisliked);
            if (button != null) {
                button.performClick();
                break;
            }
        }
        for (int i = 0; i < 200 && !rows.contains(activity.getString(R.string.label_product_disliked)); i++) {
            Thread.sleep(25);
            idle();
            rows = rows();
        }
        assertTrue(rows.toString(), rows.contains(activity.getString(R.string.label_product_disliked)));
        assertTrue(rows.toString(), !rows.contains(activity.getString(R.string.label_product_liked)));

        List<HistoryEntity> history = app.applicationInjector().userDatabaseProvider.get().historyDao().getAll()
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, history.size());
        assertEquals("2000000000015", history.get(0).getGtin());
        assertNotNull(history.get(0).getDateTime());
    }
}
