package app.billing

import com.android.billingclient.api.Purchase

import j.BuyResult

/**
 * Emits PREMIUM_FOUND or PREMIUM_NOT_FOUND from the owned subscriptions.
 */
class CheckPremiumSubscription(
    private val store: AppStoreClient
) {

    suspend fun check() {
        val queryPurchasesParamsBuilder = q2.g_2.a_2()
        queryPurchasesParamsBuilder.a = "subs"
        val queryPurchasesParams = q2.g_2(queryPurchasesParamsBuilder)
        val purchasesResult =
            q2.a_2.a(store.billingClient, queryPurchasesParams)
        val billingResult = purchasesResult.a

        // A failed query sends no event at all.
        if (billingResult.a != 0) {
            return
        }

        // A missing purchaseState defaults to 1 and a missing acknowledged flag defaults to true.
        // Only an explicit state 4 or an explicit false acknowledged excludes a purchase.
        val succeedPurchases =
            purchasesResult.b.filter { purchase: Purchase ->

                // If the state is purchased, we need to check whether the developer did acknowledge the purchases
                purchase.c.optInt("purchaseState", 1) != 4 &&
                        purchase.c.optBoolean("acknowledged", true) &&
                        purchase.a().contains(store.context.getString(info.zendetia.wcj.R.string.app_sku_premium))
            }

        val hasValidPurchase: Boolean = succeedPurchases.isNotEmpty()
        if (hasValidPurchase) {
            store.events.accept(BuyResult.PREMIUM_FOUND)
        } else {
            store.events.accept(BuyResult.PREMIUM_NOT_FOUND)
        }
    }
}
