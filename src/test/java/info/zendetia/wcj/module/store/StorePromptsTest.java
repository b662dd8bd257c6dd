package info.zendetia.wcj.module.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.module.store.ads.RemoveAdsActivity;
import info.zendetia.wcj.module.store.diets.BuyDietsActivity;
import info.zendetia.wcj.module.store.diets.DietsArgs;
import info.zendetia.wcj.module.store.productviews.BuyProductViewsActivity;
import info.zendetia.wcj.module.store.shop.ShopActivity;
import info.zendetia.wcj.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDateTime;

/** The store prompts, opened as the app opens them, with App's component injecting them. */
@RunWith(RobolectricTestRunner.class)
public class StorePromptsTest {
    private final ApiServer server = new ApiServer();
    private UserRepository user;

    @Before
    public void setUp() throws Exception {
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        App app = (App) RuntimeEnvironment.getApplication();
        // The user store of App's own component, the one that injects the screens.
        user = (UserRepository) app.userProvider.get();
        RewardedAd.testReset();
    }

    @After
    public void tearDown() {
        server.stop();
        RewardedAd.testReset();
    }

    private static void idle(java.util.function.BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void watchedRewardedAdGrantsItsViewsAndCloses() throws Exception {
        RewardedAd.testFillNextLoad(3, "views");
        int paid = user.user.getRemainingPaidProductViews();
        BuyProductViewsActivity activity = Robolectric.buildActivity(BuyProductViewsActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.txtText);
        // The bundle size comes from the server's shop_product_views_bundle setting.
        idle(() -> text.getText().toString().contains("5"));
        assertEquals(activity.getString(R.string.label_buy_number_product_views_description, 5), text.getText().toString());
        assertTrue(activity.findViewById(R.id.btnWatchRewardedAd).isEnabled());

        activity.findViewById(R.id.btnWatchRewardedAd).performClick();
        assertEquals(paid + 3, user.user.getRemainingPaidProductViews());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adThatFailsToLoadOrShowGrantsNothing() throws Exception {
        int paid = user.user.getRemainingPaidProductViews();
        BuyProductViewsActivity activity = Robolectric.buildActivity(BuyProductViewsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.error_rewarded_ad_load), ShadowToast.getTextOfLatestToast());

        RewardedAd.testFillNextLoad(3, "views");
        RewardedAd.testFailNextShow();
        activity.findViewById(R.id.btnWatchRewardedAd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnWatchRewardedAd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.error_rewarded_ad_show)));
        assertEquals(paid, user.user.getRemainingPaidProductViews());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void buyButtonsOpenTheShopOnTheirOffer() {
        LocalDateTime before = LocalDateTime.now();
        ActivityController<RemoveAdsActivity> removeAds = Robolectric.buildActivity(RemoveAdsActivity.class).setup();
        assertTrue(user.user.getShowNoAdsBannerDate().isAfter(before.plusDays(7)));
        removeAds.get().findViewById(R.id.btnRemoveAds).performClick();
        assertShopOpened(shadowOf(removeAds.get()).getNextStartedActivity(), "NO_ADS");
        assertTrue(removeAds.get().isFinishing());

        Intent timeLimit = new Intent(RuntimeEnvironment.getApplication(), BuyDietsActivity.class).putExtras(new DietsArgs(2).toBundle());
        BuyDietsActivity buyDiets = Robolectric.buildActivity(BuyDietsActivity.class, timeLimit).setup().get();
        assertEquals(buyDiets.getString(R.string.label_buy_diets_time_description),
                ((TextView) buyDiets.findViewById(R.id.txtText)).getText().toString());
        buyDiets.findViewById(R.id.btnBuyDiets).performClick();
        assertShopOpened(shadowOf(buyDiets).getNextStartedActivity(), "MORE_DIETS");

        BuyProductViewsActivity buyViews = Robolectric.buildActivity(BuyProductViewsActivity.class).setup().get();
        buyViews.findViewById(R.id.btnBuyProductViews).performClick();
        assertShopOpened(shadowOf(buyViews).getNextStartedActivity(), "PRODUCT_VIEWS");
    }

    private static void assertShopOpened(Intent intent, String product) {
        assertEquals(ShopActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(product, intent.getStringExtra("product"));
    }
}
