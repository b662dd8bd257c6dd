package info.zendetia.wcj.module.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.RecyclerView;

import app.factories.InsertScanHistoryUseCase;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.ingredient.database.entity.HistoryEntity;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.stub.ApiServer;

import io.reactivex.schedulers.Schedulers;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;

/** The scanner tab of the main screen (camera present, permission granted) and its scan history, against the API stand-in's products. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    private final ApiServer server = new ApiServer();
    private App app;
    private UserRepository user;
    /**
     * Rebuilt for every test in `setUp`; the helpers read it.
     */
    private MainActivity activity;
    /** Stands in for the product screen (ProductTest) here: it records the arguments the scanner opens it with. */
    public static class ProductScreen extends Fragment {
        /**
         * Static, so the value outlives the fragment instance; it is null until a product screen
         * is created.
         */
        static Bundle opened;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            opened = getArguments();
        }
    }

    @Before
    public void setUp() throws Exception {
        // Reset per test, because the static would otherwise carry the last test's arguments over.
        ProductScreen.opened = null;
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        app = (App) RuntimeEnvironment.getApplication();
        user = (UserRepository) app.userProvider.get();
        // With the tutorial marked visited, the main screen does not start the first-visit
        // tutorial over the scanner.
        user.markTutorialVisited();
        // A camera entry at index 0, together with the granted permission, lets the scanner view
        // start instead of asking for the camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        activity = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
        // The factory replaces only "app.product.ProductFragment" with the recorder and builds
        // every other class as usual. It is set before the scanner tab opens, so every product
        // screen it opens later is the recorder.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (!className.equals("app.product.ProductFragment")) {
                    return super.instantiate(classLoader, className);
                }
                return new ProductScreen();
            }
        });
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

    /** Hands the camera stand-in a barcode and waits until the lookup has answered. */
    private void scan(String barcode) throws Exception {
        // The delivery must report true, meaning the barcode reached a scanner view. The loop then
        // polls up to 200 times with a 25 ms sleep, about 5 seconds, while the loading layout
        // exists and is shown. It ends early once the layout is gone or hidden.
        assertTrue(ZBarScannerView.deliverBarcode(barcode));
        for (int i = 0; i < 200 && activity.findViewById(R.id.layoutLoading) != null
                && activity.findViewById(R.id.layoutLoading).isShown(); i++) {
            Thread.sleep(25);
            idle();
        }
        idle();
    }

    @Test
    public void knownBarcodeOpensTheProductAndUsesAView() throws Exception {
        int free = user.user.getRemainingFreeProductViews();
        ZBarScannerView camera = activity.findViewById(R.id.zBarScannerView);
        // Tapping the flash button turns the camera's flash on.
        activity.findViewById(R.id.btnFlash).performClick();
        assertTrue(camera.getFlash());

        scan("2000000000015");

        assertNotNull(ProductScreen.opened);
        assertEquals("2000000000015", ProductScreen.opened.getString("code"));
        assertEquals("Musli owsiane z jabłkiem", ProductScreen.opened.getString("name"));
        // Opening a known product uses up one of the user's free product views.
        assertEquals(free - 1, user.user.getRemainingFreeProductViews());
    }

    @Test
    public void unknownBarcodeSaysNotFound() throws Exception {
        // An unknown barcode opens no product screen and shows a dialog with the not-found message
        // instead.
        scan("5900000000000");

        assertNull(ProductScreen.opened);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_product_not_found),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** Waits until the history list shows count rows. */
    private RecyclerView historyList(int count) throws Exception {
        // Polls up to 200 times, about 5 seconds, until the adapter holds `count` items. It then
        // lays the list out at 1080x1920 so that the rows become children, and asserts the count.
        // If the list never appears, `list` stays null and the measure call throws.
        RecyclerView list = null;
        for (int i = 0; i < 200; i++) {
            idle();
            list = activity.findViewById(R.id.recyclerView);
            if (list != null && list.getAdapter().getItemCount() == count) {
                break;
            }
            Thread.sleep(25);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void historyListsTheScannedProductOpensItAndClearEmptiesIt() throws Exception {
        // The product screen records a scanned product (ProductTest); its use case stands in for it here.
        new InsertScanHistoryUseCase(app.applicationInjector().userDatabaseProvider.get()).createRequest(HistoryEntity.create(1,
                "2000000000015", "Musli owsiane z jabłkiem", null, "400 g", "B", LocalDateTime.now(), "[]", "[]"))
                .subscribeOn(Schedulers.io()).blockingAwait();

        activity.findViewById(R.id.btnHistory).performClick();
        RecyclerView list = historyList(1);
        assertEquals("Musli owsiane z jabłkiem", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());

        list.getChildAt(0).performClick();
        idle();
        // A product opened from the history carries the `fromHistory` flag with its code.
        assertTrue(ProductScreen.opened.getBoolean("fromHistory"));
        assertEquals("2000000000015", ProductScreen.opened.getString("code"));

        // Going back returns to the history, which still holds its one row.
        activity.getOnBackPressedDispatcher().onBackPressed();
        historyList(1);
        // Clearing asks for confirmation; only the positive button empties the list to zero rows.
        activity.findViewById(R.id.btnClear).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        historyList(0);
    }
}
