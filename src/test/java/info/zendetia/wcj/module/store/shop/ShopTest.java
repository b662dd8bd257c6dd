package info.zendetia.wcj.module.store.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.billing.StoreClient;

import com.android.billingclient.api.BillingClient;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shop, opened by its intent as More opens it, with App's component injecting it. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private final ApiServer server = new ApiServer();
    private UserRepository user;

    @Before
    public void setUp() throws Exception {
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        user = (UserRepository) ((App) RuntimeEnvironment.getApplication()).userProvider.get();
        BillingClient.testReset();
    }

    @After
    public void tearDown() {
        server.stop();
        BillingClient.testReset();
    }

    private static ShopActivity openShop() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                .putExtras(new ShopAction(StoreClient.Product.NONE).toBundle());
        return Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
    }

    private static void idle(java.util.function.BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for a dialog with the message. */
    private static void assertDialog(ShopActivity activity, int message) throws InterruptedException {
        String expected = activity.getString(message);
        idle(() -> ShadowDialog.getLatestDialog() != null && expected.equals(text(ShadowDialog.getLatestDialog())));
        assertEquals(expected, text(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(ShopActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsPricesAndBundleAndOnlyAPaidFlowBuys() throws Exception {
        ShopActivity activity = openShop();
        // Prices from the store, struck base prices for the server's promos, the server's bundle size.
        idle(() -> text(activity, R.id.btnAds).contains("11,99") && text(activity, R.id.txtProductViewsInfo).contains("5"));
        assertEquals("19,99 zł   9,99 zł", text(activity, R.id.btnPremium));
        assertEquals("9,99 zł   4,99 zł", text(activity, R.id.btnProductViews));
        assertEquals("14,99 zł   7,99 zł", text(activity, R.id.btnDiets));
        assertEquals("11,99 zł   5,99 zł", text(activity, R.id.btnAds));
        assertEquals(activity.getString(R.string.label_shop_product_views_info, 5), text(activity, R.id.txtProductViewsInfo));

        // The stand-in's flow ends unpaid: nothing is bought and nothing is said.
        activity.findViewById(R.id.btnPremium).performClick();
        idle(() -> false);
        assertFalse(user.hasData());
        assertNull(ShadowDialog.getLatestDialog());

        // A flow the test pays: no ads is acknowledged and granted.
        assertTrue(user.isReady());
        BillingClient.testPayNextFlow(1);
        activity.findViewById(R.id.btnAds).performClick();
        assertDialog(activity, R.string.success_shop_bought_no_ads);
        assertFalse(user.isReady());
        Button ads = activity.findViewById(R.id.btnAds);
        assertFalse(ads.isEnabled());
        assertEquals(activity.getString(R.string.btn_bought), ads.getText().toString());

        // Paid product views are consumed and the bundle (5) is added once.
        int paid = user.user.getRemainingPaidProductViews();
        BillingClient.testPayNextFlow(1);
        activity.findViewById(R.id.btnProductViews).performClick();
        assertDialog(activity, R.string.success_shop_bought_product_views);
        assertEquals(paid + 5, user.user.getRemainingPaidProductViews());
        assertEquals(activity.getString(R.string.label_remaining_product_views,
                user.user.getRemainingFreeProductViews() + paid + 5), text(activity, R.id.txtRemainingProductViews));
        assertFalse(user.hasData());
    }

    @Test
    public void ownedPremiumIsRestored() throws Exception {
        BillingClient.testAddOwned("premium", 1, true);
        ShopActivity activity = openShop();
        assertDialog(activity, R.string.success_shop_restored_premium);
        assertTrue(user.hasData());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutPremium).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutAds).getVisibility());
        assertFalse(activity.findViewById(R.id.btnPremium).isEnabled());
    }

    @Test
    public void unavailableStoreShowsTheErrorAndBuysNothing() throws Exception {
        BillingClient.testSetUnavailable(true);
        ShopActivity activity = openShop();
        assertDialog(activity, R.string.error_store_unable_to_connect);
        assertEquals(activity.getString(R.string.btn_buy), text(activity, R.id.btnPremium));
        assertFalse(user.hasData());
        assertTrue(user.isReady());
    }
}
