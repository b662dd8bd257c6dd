/*
 * Acknowledgement listener for one purchase. On success it matches each of the purchase's product
 * ids against the SKU strings in resources, applies the matching grant and posts its event. On
 * failure it posts one failure event, and in both cases loading ends after the events.
 */
package app.billing

import app.billing.StoreClient.BuyResult
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import info.zendetia.wcj.R

/**
 * Ends the acknowledgement of a bought premium, more-diets or no-ads purchase: once the store
 * accepted it, the user gets the bought item (BOUGHT_X); otherwise UNABLE_TO_PROCESS_PURCHASE.
 * Either way its loading ends.
 */
class PurchaseCallback(
    private val purchase: Purchase,
    private val store: AppStoreClient
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // 0 is Play Billing's OK response code.
        if (billingResult.responseCode == 0) {
            // A purchase listing several known SKUs posts one BOUGHT event per SKU, while an
            // unknown SKU posts nothing.
            purchase.products.forEach { sku ->
                when (sku) {
                    store.context.getString(R.string.app_sku_premium) -> {
                        // Each grant runs before its event is posted.
                        store.userManager.setFlag(true)
                        store.events.accept(BuyResult.BOUGHT_PREMIUM)
                    }
                    store.context.getString(R.string.app_sku_more_diets) -> {
                        store.userManager.clearCache()
                        store.events.accept(BuyResult.BOUGHT_MORE_DIETS)
                    }
                    store.context.getString(R.string.app_sku_no_ads) -> {
                        store.adsConfigManager.open()
                        store.events.accept(BuyResult.BOUGHT_NO_ADS)
                    }
                    else -> Unit
                }
            }
        } else {
            store.events.accept(BuyResult.UNABLE_TO_PROCESS_PURCHASE)
        }
        store.endLoading()
    }
}
