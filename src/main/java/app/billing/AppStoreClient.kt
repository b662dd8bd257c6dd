/*
 * Connects the app to Google Play Billing: it loads SKU details for the in-app and subscription
 * SKUs, starts purchase flows, and turns purchase results into BuyResult events on a relay.
 * Results come from two places, the onPurchasesUpdated callback and purchase queries from
 * restorePurchases, and both pass each purchase to handlePurchase. That method consumes the
 * product-views purchase, acknowledges the others, or reports them as pending or already bought.
 * Every billing call goes through runWhenConnected, which opens a connection first when needed. A
 * counter of running requests drives the loading relay, so beginLoading and endLoading have to be
 * called in pairs.
 */
package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import app.billing.StoreClient.BuyResult
import app.billing.StoreClient.Product as ProductKind
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import info.zendetia.wcj.R
import info.zendetia.food.data.user.UserActions
import info.zendetia.food.data.user.UserDao
import info.zendetia.wcj.module.store.shop.ShopActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import java.util.EnumMap

class AppStoreClient(
    val context: Context,
    @JvmField val userManager: UserDao,
    val adsConfigManager: UserActions
) : StoreClient, PurchasesUpdatedListener {
    /**
     * Counts the billing operations still running; endLoading and clearLoading reset it to zero
     * instead of letting it go negative.
     */
    private var activeRequests = 0
    /**
     * Starts as false, so the value!! reads in the loading methods always find a value.
     */
    private val loadingState = BehaviorRelay.createDefault(false)
    /**
     * A publish relay keeps no last value, so subscribers only get results emitted after they
     * subscribe.
     */
    @JvmField val events = PublishRelay.create<BuyResult>()
    private val inAppSkus: List<String>
    private val subsSkus: List<String>
    /**
     * Filled by loadSkuDetails; launchBillingFlow quietly does nothing for a kind missing from
     * here, so details must be fetched before anything can be bought.
     */
    private val skuDetailsByProduct = EnumMap<ProductKind, SkuDetails>(ProductKind::class.java)
    /**
     * Registering this class as the listener sends the result of each billing flow to
     * onPurchasesUpdated.
     */
    val billingClient =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    /**
     * Coroutines launched here, which are the detail and purchase queries and the premium check,
     * resume on the main thread.
     */
    private val scope =
        CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Set while a connection attempt is running, so runWhenConnected queues later actions instead
     * of starting a second connection.
     */
    var connecting = false
    /**
     * runWhenConnected treats the client as usable only when this flag and billingClient.isReady
     * are both true.
     */
    var ready = false
    /** The connection attempt under way, which runs the actions asked for meanwhile. */
    private var connectionListener: ConnectionListener? = null

    /**
     * In-app details are loaded before subscription details, and DETAILS_FETCHED is emitted only
     * when both loads succeed.
     */
    override fun fetchSkuDetails() {
        runWhenConnected {
            scope.launch { loadAllSkuDetails() }
        }
    }

    init {
        // The SKU lists are built once here, while skuToProduct and handlePurchase read the string
        // resources again on each comparison.
        val prodSkus = listOf(
                context.getString(R.string.app_sku_product_views),
                context.getString(R.string.app_sku_more_diets),
                context.getString(R.string.app_sku_no_ads),
                context.getString(R.string.app_sku_product_views_base),
                context.getString(R.string.app_sku_more_diets_base),
                context.getString(R.string.app_sku_no_ads_base),
                context.getString(R.string.app_sku_premium_base)
        )
        val subsSkus = listOf(
                context.getString(R.string.app_sku_premium),
        )
        this.inAppSkus = prodSkus
        this.subsSkus = subsSkus
    }

    /**
     * Example: premium in state 2 emits PENDING_PREMIUM, and premium in state 1 that is already
     * acknowledged emits ALREADY_BOUGHT_PREMIUM. An unacknowledged product-views purchase is
     * consumed, and any other unacknowledged one is acknowledged. Any other state emits nothing.
     */
    private fun handlePurchase(purchase: Purchase) {
        // A raw purchase state of 4 means pending (2), anything else counts as purchased (1)
        val state = purchase.purchaseState

        if (state == 2) {
            // A purchase can list several products, so one event is sent for each SKU that is
            // recognised; unknown SKUs are ignored.
            purchase.products.forEach { sku ->
                when (sku) {
                    context.getString(R.string.app_sku_premium) ->
                        events.accept(BuyResult.PENDING_PREMIUM)
                    context.getString(R.string.app_sku_product_views) ->
                        events.accept(BuyResult.PENDING_PRODUCT_VIEWS)
                    context.getString(R.string.app_sku_more_diets) ->
                        events.accept(BuyResult.PENDING_MORE_DIETS)
                    context.getString(R.string.app_sku_no_ads) ->
                        events.accept(BuyResult.PENDING_NO_ADS)
                    else -> Unit
                }
            }
        } else if (state == 1) {
            if (purchase.isAcknowledged) {
                // Product views has no ALREADY_BOUGHT event here, so an acknowledged product-views
                // purchase reports nothing.
                purchase.products.forEach { sku ->
                    when (sku) {
                        context.getString(R.string.app_sku_premium) -> {
                            events.accept(BuyResult.ALREADY_BOUGHT_PREMIUM)
                        }
                        context.getString(R.string.app_sku_more_diets) ->
                            events.accept(BuyResult.ALREADY_BOUGHT_MORE_DIETS)
                        context.getString(R.string.app_sku_no_ads) ->
                            events.accept(BuyResult.ALREADY_BOUGHT_NO_ADS)
                        else -> Unit
                    }
                }
            } else {
                val purchaseToken = purchase.purchaseToken

                // Consumption is chosen as soon as any listed product matches the product-views
                // SKU exactly.
                val isProduct =
                    purchase.products.any {
                        it.contentEquals(context.getString(R.string.app_sku_product_views))
                    }

                if (isProduct) {
                    // Consuming uses up the purchase so product views can be bought again, unlike
                    // the acknowledged products below, which stay owned.
                    val request = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                    runWhenConnected {
                        beginLoading()
                        val purchaseCallback = ConsumeResponseListener { billingResult, _ ->
                            // Zero grants the product views and reports BOUGHT_PRODUCT_VIEWS; any other value reports
                            // failure.
                            if (billingResult.responseCode == 0) {
                                userManager.clearAll()
                                events.accept(BuyResult.BOUGHT_PRODUCT_VIEWS)
                            } else {
                                events.accept(BuyResult.UNABLE_TO_BUY_PRODUCT_VIEWS)
                            }
                            // Loading ends whether or not the purchase succeeded.
                            endLoading()
                        }
                        val billingClient = billingClient
                        billingClient.consumeAsync(request, purchaseCallback)
                    }
                } else {
                    // Subscriptions and the other one-time products are acknowledged instead of
                    // consumed.
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
                    runWhenConnected {
                        beginLoading()
                        val callback = PurchaseCallback(purchase, this@AppStoreClient)

                        val billingClient = billingClient
                        billingClient.acknowledgePurchase(acknowledgeParams, callback)
                    }
                }
            }
        }
    }

    /**
     * Forces the counter to zero only while loading is shown. If requests are still running, their
     * later endLoading calls hit the clamp in endLoading rather than driving the count negative.
     */
    override fun clearLoading() {
        if (activeRequests > 0 && loadingState.value!!) {
            activeRequests = 0
            loadingState.accept(false)
        }
    }

    /**
     * Example: a count of 0 becomes 1 and emits true; a count of 1 becomes 2 and emits nothing,
     * since true is already shown.
     */
    fun beginLoading() {
        activeRequests++
        if (activeRequests > 0 && !loadingState.value!!) {
            loadingState.accept(true)
        }
    }

    /**
     * There are three cases: already connected runs the action now; no attempt running starts one
     * and passes the action to its listener; an attempt already running has the action added to
     * that listener with then.
     */
    private fun runWhenConnected(action: () -> Unit) {
        if (!ready || !billingClient.isReady) {
            if (!connecting) {
                // Loading is counted once for each connection attempt, not once for each queued
                // action.
                beginLoading()
                connecting = true
                val listener = ConnectionListener(this, action)
                connectionListener = listener
                billingClient.startConnection(listener)
            }
            else connectionListener?.then(action)
        } else {
            action()
        }
    }

    override fun getEvents(): PublishRelay<BuyResult> {
        return events
    }

    /**
     * Returns without any event when this kind has no loaded details.
     */
    override fun launchBillingFlow(activity: ShopActivity, productKind: ProductKind) {
        val skuDetails = skuDetailsByProduct[productKind] ?: return
        runWhenConnected { launchBillingFlow(activity, skuDetails, productKind) }
    }

    /**
     * Starts the purchase flow of one product; a flow that cannot start is reported as UNABLE_TO_BUY_X.
     * (LaunchBillingFlow.kt did this over an inlined copy of Play Billing's launchBillingFlow.)
     */
    private fun launchBillingFlow(activity: ShopActivity, skuDetails: SkuDetails, productKind: ProductKind) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        val result = billingClient.launchBillingFlow(activity, params)
        // Any non-zero response code counts as a failure to start; the *_BASE kinds fall through
        // to else and report nothing.
        if (result.responseCode != 0) {
            when (productKind) {
                ProductKind.PREMIUM -> events.accept(BuyResult.UNABLE_TO_BUY_PREMIUM)
                ProductKind.PRODUCT_VIEWS -> events.accept(BuyResult.UNABLE_TO_BUY_PRODUCT_VIEWS)
                ProductKind.MORE_DIETS -> events.accept(BuyResult.UNABLE_TO_BUY_MORE_DIETS)
                ProductKind.NO_ADS -> events.accept(BuyResult.UNABLE_TO_BUY_NO_ADS)
                else -> Unit
            }
        }
    }

    /**
     * Checks the premium subscription again: PREMIUM_FOUND or PREMIUM_NOT_FOUND (a lapsed one is revoked).
     */
    override fun refresh() {
        runWhenConnected {
            scope.launch { CheckPremiumSubscription(this@AppStoreClient).check() }
        }
    }

    /**
     * Subscriptions are only queried when the in-app load succeeded; loadSkuDetails has already
     * emitted UNABLE_TO_FETCH_DETAILS on failure, so nothing more is sent here.
     */
    private suspend fun loadAllSkuDetails() {
        if (!loadSkuDetails(inAppSkus, "inapp")) {
            return
        }
        if (loadSkuDetails(subsSkus, "subs")) {
            this.events.accept(BuyResult.DETAILS_FETCHED)
        }
    }

    /**
     * Queries one SKU type and stores each returned detail under its product kind. It counts as
     * one loading step, and endLoading runs on every return path. Example: if 6 of the 7 in-app
     * SKUs come back, the missing one leads to UNABLE_TO_FETCH_DETAILS and false. A returned SKU
     * that skuToProduct does not know throws IllegalStateException.
     */
    private suspend fun loadSkuDetails(skus: List<String>, skuType: String?): Boolean {
        val resultSkus = mutableListOf<String>()

        skus.forEach {
            resultSkus.add(it)
        }
        // Throws before beginLoading, so the counter is not touched.
        if (skuType == null) {
            throw IllegalArgumentException("SKU type must be set")
        }
        val params = SkuDetailsParams.newBuilder()
        params.setType(skuType)
        params.setSkusList(resultSkus)
        beginLoading()
        val result = billingClient.querySkuDetails(params.build())

        val skuDetails = result.skuDetailsList
        val responseCode = result.billingResult.responseCode

        val unableToFetchError = BuyResult.UNABLE_TO_FETCH_DETAILS
        // A null details list is handled like an error response code.
        if (responseCode == 0 && skuDetails != null) {
            skuDetails.forEach {
                skuDetailsByProduct[skuToProduct(it.sku)] = it
            }
            // The check reads the map, so details stored by an earlier call also count as present.
            skus.forEach {
                if (skuDetailsByProduct[skuToProduct(it)] == null) {
                    events.accept(unableToFetchError)
                    endLoading()
                    return false
                }
            }
            endLoading()
            return true
        } else {
            events.accept(unableToFetchError)
            endLoading()
            return false
        }
    }

    /**
     * Matches the SKU string exactly against each resource; if two resources held the same value,
     * the first branch would win.
     */
    private fun skuToProduct(skuId: String): ProductKind {
        return when (skuId) {
            context.getString(R.string.app_sku_product_views) ->
                ProductKind.PRODUCT_VIEWS
            context.getString(R.string.app_sku_more_diets) ->
                ProductKind.MORE_DIETS
            context.getString(R.string.app_sku_no_ads) ->
                ProductKind.NO_ADS
            context.getString(R.string.app_sku_product_views_base) ->
                ProductKind.PRODUCT_VIEWS_BASE
            context.getString(R.string.app_sku_more_diets_base) ->
                ProductKind.MORE_DIETS_BASE
            context.getString(R.string.app_sku_no_ads_base) ->
                ProductKind.NO_ADS_BASE
            context.getString(R.string.app_sku_premium_base) ->
                ProductKind.PREMIUM_BASE
            context.getString(R.string.app_sku_premium) ->
                ProductKind.PREMIUM
            else -> throw IllegalStateException("Unknown sku: $skuId")
        }
    }

    /**
     * One coroutine queries in-app purchases and then subscriptions, one after the other. Each
     * purchase found goes through handlePurchase, so unhandled ones are consumed or acknowledged
     * and handled ones report ALREADY_BOUGHT events.
     */
    override fun restorePurchases() {
        runWhenConnected {
            scope.launch {
                queryPurchases("inapp")
                queryPurchases("subs")
            }
        }
    }

    /**
     * Returns the live map, so callers see later loads and could change it.
     */
    override fun getSkuDetails(): Map<ProductKind, SkuDetails> {
        return skuDetailsByProduct
    }

    override fun getLoadingState(): BehaviorRelay<Boolean> {
        return loadingState
    }

    /**
     * Example: a count of 2 becomes 1 and emits nothing; 1 becomes 0 and emits false; an extra
     * call at 0 goes to -1 and is reset to 0.
     */
    fun endLoading() {
        activeRequests -= 1
        if (activeRequests <= 0 && loadingState.value!!) {
            activeRequests = 0
            loadingState.accept(false)
        }
    }

    /**
     * Code 0 with a list handles each purchase; 1 (user canceled) and 7 (item already owned) are
     * ignored; any other code, or 0 with a null list, emits UNABLE_TO_PROCESS_PURCHASE.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        if (billingResult.responseCode == 0 && list != null) {
            list.forEach {
                handlePurchase(it)
            }
        }
        else if (billingResult.responseCode == 1 || billingResult.responseCode == 7) {
            // User canceled or item already owned: nothing to report
        }
        else {
            events.accept(BuyResult.UNABLE_TO_PROCESS_PURCHASE)
        }
    }

    suspend fun queryPurchases(productType: String?) {
        val builder = QueryPurchasesParams.newBuilder()
        // The type goes to the builder before the null check, but a null type throws before build,
        // so no query is sent.
        builder.setProductType(productType)
        if (productType == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        val request = builder.build()

        val result = billingClient.queryPurchasesAsync(request)

        // A failed query is dropped without any event, and no loading is counted around these
        // queries.
        if (result.billingResult.responseCode == 0) {
            result.purchasesList.forEach { purchase ->
                handlePurchase(purchase)
            }
        }
    }
}
