/*
 * Queries the store's subscription purchases and reports through store.events whether any
 * acknowledged, non-pending purchase includes the premium product id from resources. check()
 * suspends until the query returns. It then either stops without an event or sends exactly one of
 * PREMIUM_FOUND or PREMIUM_NOT_FOUND.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import info.zendetia.wcj.R

import app.billing.StoreClient.BuyResult

class CheckPremiumSubscription(
    private val store: AppStoreClient
) {

    suspend fun check() {
        val queryPurchasesParamsBuilder = QueryPurchasesParams.newBuilder()
        queryPurchasesParamsBuilder.setProductType("subs")
        val queryPurchasesParams = queryPurchasesParamsBuilder.build()
        val purchasesResult =
            store.billingClient.queryPurchasesAsync(queryPurchasesParams)
        val billingResult = purchasesResult.billingResult

        // Any non-zero response code ends the check here, so no event at all is sent for a failed
        // query.
        if (billingResult.responseCode != 0) {
            return
        }

        val succeedPurchases =
            purchasesResult.purchasesList.filter { purchase: Purchase ->

                // If the state is purchased, we need to check whether the developer did acknowledge the purchases
                purchase.purchaseState != Purchase.PurchaseState.PENDING &&
                        purchase.isAcknowledged &&
                        purchase.products.contains(store.context.getString(R.string.app_sku_premium))
            }

        // An empty purchase list, or one where every purchase fails the filter, gives
        // PREMIUM_NOT_FOUND.
        val hasValidPurchase: Boolean = succeedPurchases.isNotEmpty()
        if (hasValidPurchase) {
            store.events.accept(BuyResult.PREMIUM_FOUND)
        } else {
            store.events.accept(BuyResult.PREMIUM_NOT_FOUND)
        }
    }
}
