package info.zendetia.wcj.module.store.productviews;

import android.os.Bundle;

import databinding.BuyProductViewsBinding;
import info.zendetia.wcj.R;
import info.zendetia.wcj.module.store.shop.ProductPurchaseEvent;
import mvp.EventEmitter;
import app.ui.BaseScene2;

public class BuyProductViewsActivity extends BaseScene2<BuyProductViewsBinding, Object> implements BuyProductViewsComponent {

    public BuyProductViewsViewModel viewModel;

    public de.a_2<EventEmitter<ProductPurchaseEvent>> eventsProvider;

    /**
     * Null until a load succeeds, and again whenever a new load starts or fails.
     */
    public b5.a_2 rewardedAd = null;
    public boolean finishOnAdClosed = false;

    @Override
    public final String getScreenName() {
        return "Sklep - pakiet produkt\u00f3w";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRewardedAd();
    }

    /**
     * Resets state before requesting; runs on create, on a watch tap with nothing loaded, and
     * after a show failure.
     */
    public final void loadRewardedAd() {
        viewModel.showProgress();
        rewardedAd = null;
        finishOnAdClosed = false;
        b5.a_2.b(this, getString(R.string.admob_unit_id_reward), new k4.e_2(new k4.e_2.a_2()), new u4.b_2() {
            @Override
            public final void g(k4.i_2 error) {
                // Error branch clears the reference, so the next watch tap starts a new load.
                rewardedAd = null;
                viewModel.onAdLoadFailed();
            }

            @Override
            public final void i(Object o) {
                // Callback is attached before hideProgress re-enables the watch button, so any
                // shown ad already has it.
                rewardedAd = (b5.a_2) o;
                rewardedAd.c(new RewardedAdCallback(BuyProductViewsActivity.this));
                viewModel.hideProgress();
            }
        });
    }

}
