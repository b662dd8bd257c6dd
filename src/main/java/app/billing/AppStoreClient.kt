package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import app.billing.StoreClient.BuyResult
import app.billing.StoreClient.ProductKind
import app.scheduling.BillingCallback
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.d_2
import com.google.android.gms.internal.ads.q90
import com.google.android.gms.internal.play_billing.u_2
import info.zendetia.wcj.R
import info.zendetia.food.data.user.UserActions
import info.zendetia.food.data.user.UserDao
import info.zendetia.wcj.module.store.shop.ShopActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import q2.a0_2
import q2.b0_2
import q2.c0_2
import q2.d0_2
import q2.e0_2
import q2.k_2
import q2.x_2
import q2.y_2
import java.util.EnumMap

class AppStoreClient(
    private val context: Context,
    private val userManager: UserDao,
    private val adsConfigManager: UserActions
) : StoreClient, q2.f {
    private var activeRequests = 0
    private val loadingState = ka.b_2<Boolean>().apply { u.lazySet(false) }
    private val events = ka.c_2<BuyResult>()
    private val inAppSkus: List<String>
    private val subsSkus: List<String>
    private val skuDetailsByProduct = EnumMap<ProductKind, SkuDetails>(ProductKind::class.java)
    val billingClient =
        com.android.billingclient.api.a_2(context, this, true)
    private val scope =
        CoroutineScope(Job() + Dispatchers.Main)

    var connecting = false
    var ready = false

    override fun fetchSkuDetails() {
        runWhenConnected {
            scope.launch { loadAllSkuDetails() }
        }
    }

    init {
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

    private fun handlePurchase(purchase: Purchase) {
        // A raw purchase state of 4 means pending (2), anything else counts as purchased (1)
        val state = if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2

        if (state == 2) {
            purchase.a().forEach { sku ->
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
            if (purchase.c.run { optBoolean("acknowledged", true) }) {
                purchase.a().forEach { sku ->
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
                val purchaseToken = purchase.c.run { optString("token", optString("purchaseToken")) }

                val isProduct =
                    purchase.a().any {
                        it.contentEquals(context.getString(R.string.app_sku_product_views))
                    }

                if (isProduct) {
                    val request: o9.g_2 = o9.g_2().apply { u = purchaseToken }
                    runWhenConnected {
                        beginLoading()
                        val purchaseCallback = BillingCallback(this@AppStoreClient)
                        val billingClient = billingClient
                        if (!billingClient.j()) {
                            return@runWhenConnected purchaseCallback.a(
                                    d_2.l, request.u)
                        }

                        val task = billingClient.u(
                                        b0_2(billingClient, request, purchaseCallback),
                                        30_000L,
                                        c0_2(purchaseCallback, 0, request),
                                        billingClient.m())

                        if (task == null) {
                            purchaseCallback.a(
                                    billingClient.q(),
                                    request.u)
                        }
                    }
                } else {
                    val acknowledgeParams: q90 = q90().apply { u = purchaseToken }
                    runWhenConnected {
                        beginLoading()
                        val callback = PurchaseCallback(purchase, this@AppStoreClient)

                        val billingClient = billingClient
                        if (!billingClient.j()) {
                            return@runWhenConnected callback.a(
                                    d_2.l)
                        }

                        if (TextUtils.isEmpty(acknowledgeParams.u)) {
                            u_2.e("BillingClient", "Please provide a valid purchase token.")
                            callback.a(d_2.i)
                        } else if (!billingClient.E) {
                            callback.a(d_2.b)
                        } else {
                            val task =
                                    billingClient.u(
                                            e0_2(billingClient, acknowledgeParams, callback),
                                            30_000L,
                                            k_2(0, callback),
                                            billingClient.m()
                                    )
                            if (task == null) {
                                callback.a(billingClient.q())
                            }
                        }
                    }
                }
            }
        }
    }

    override fun clearLoading() {
        if (activeRequests > 0 && loadingState.u.get()!!) {
            activeRequests = 0
            loadingState.accept(false)
        }
    }

    fun beginLoading() {
        activeRequests++
        if (activeRequests > 0 && !loadingState.u.get()!!) {
            loadingState.accept(true)
        }
    }

    private fun runWhenConnected(action: () -> Unit) {
        if (!ready || !billingClient.j()) {
            if (!connecting) {
                beginLoading()
                connecting = true
                val listener = ConnectionListener(this, action)
                if (billingClient.j()) {
                    u_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
                    listener.a(d_2.k)
                } else if (billingClient.u == 1) {
                    u_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
                    listener.a(d_2.d)
                } else if (billingClient.u == 3) {
                    u_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                    listener.a(d_2.l)
                } else {
                    billingClient.u = 1
                    val broadcastManager = billingClient.x
                    val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                    filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                    val receiver = broadcastManager.b as y_2
                    val receiverContext = broadcastManager.a as Context
                    if (!receiver.b) {
                        val registeredReceiver = receiver.c.b as y_2
                        if (Build.VERSION.SDK_INT >= 33) {
                            receiverContext.registerReceiver(registeredReceiver, filter, 2)
                        } else {
                            receiverContext.registerReceiver(registeredReceiver, filter)
                        }
                        receiver.b = true
                    }
                    u_2.d("BillingClient", "Starting in-app billing setup.")
                    billingClient.A = q2.u_2(billingClient, listener)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    val services = billingClient.y.packageManager.queryIntentServices(intent, 0)
                    if (services != null && !services.isEmpty()) {
                        val serviceInfo = services[0].serviceInfo
                        if (serviceInfo != null) {
                            val packageName = serviceInfo.packageName
                            val name = serviceInfo.name
                            if ("com.android.vending" == packageName && name != null) {
                                val componentName = ComponentName(packageName, name)
                                val bindIntent = Intent(intent)
                                bindIntent.component = componentName
                                bindIntent.putExtra("playBillingLibraryVersion", billingClient.v)
                                if (billingClient.y.bindService(bindIntent, billingClient.A, 1)) {
                                    u_2.d("BillingClient", "Service was bonded successfully.")
                                    return
                                }
                                u_2.e("BillingClient", "Connection to Billing service is blocked.")
                            } else {
                                u_2.e("BillingClient", "The device doesn't have valid Play Store.")
                            }
                        }
                    }
                    billingClient.u = 0
                    u_2.d("BillingClient", "Billing service unavailable on device.")
                    listener.a(d_2.c)
                }
            }
        } else {
            action()
        }
    }

    override fun getEvents(): ka.c_2<BuyResult> {
        return events
    }

    override fun launchBillingFlow(activity: ShopActivity, productKind: ProductKind) {
        val skuDetails = skuDetailsByProduct[productKind] ?: return
        runWhenConnected(LaunchBillingFlow(skuDetails, this, activity, productKind))
    }

    private suspend fun loadAllSkuDetails() {
        if (!loadSkuDetails(inAppSkus, "inapp")) {
            return
        }
        if (loadSkuDetails(subsSkus, "subs")) {
            this.events.accept(BuyResult.DETAILS_FETCHED)
        }
    }

    private suspend fun loadSkuDetails(skus: List<String>, skuType: String?): Boolean {
        val resultSkus = mutableListOf<String>()

        skus.forEach {
            resultSkus.add(it)
        }
        if (skuType == null) {
            throw IllegalArgumentException("SKU type must be set")
        }
        val params = q2.h_2()
        params.a = skuType
        params.b = resultSkus
        beginLoading()
        val deferred = CompletableDeferred<q2.j>()
        val callback = q2.b_2(deferred)
        if (!billingClient.j()) {
            callback.a(d_2.l, null)
        } else {
            val type = params.a
            val skuList = params.b
            if (TextUtils.isEmpty(type)) {
                u_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.")
                callback.a(d_2.f, null)
            } else if (skuList != null) {
                val skuEntries = ArrayList<x_2>()
                for (sku in skuList as List<String>) {
                    if (TextUtils.isEmpty(sku)) {
                        throw IllegalArgumentException("SKU must be set.")
                    }
                    skuEntries.add(x_2(sku))
                }
                if (billingClient.u(
                                a0_2(billingClient, type, skuEntries, callback),
                                30_000L,
                                d0_2(0, callback),
                                billingClient.m()) == null) {
                    callback.a(billingClient.q(), null)
                }
            } else {
                u_2.e("BillingClient",
                        "Please fix the input params. The list of SKUs can't be empty - set SKU list or SkuWithOffer list.")
                callback.a(d_2.e, null)
            }
        }
        val result = deferred.await()

        val skuDetails = result.b as List<SkuDetails>?
        val responseCode = result.a.a

        val unableToFetchError = BuyResult.UNABLE_TO_FETCH_DETAILS
        if (responseCode == 0 && skuDetails != null) {
            skuDetails.forEach {
                skuDetailsByProduct[skuToProduct(it.b.run { optString("productId") })] = it
            }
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

    override fun restorePurchases() {
        runWhenConnected {
            scope.launch {
                queryPurchases("inapp")
                queryPurchases("subs")
            }
        }
    }

    override fun getSkuDetails(): Map<ProductKind, SkuDetails> {
        return skuDetailsByProduct
    }

    override fun getLoadingState(): ka.b_2<Boolean> {
        return loadingState
    }

    fun endLoading() {
        activeRequests -= 1
        if (activeRequests <= 0 && loadingState.u.get()!!) {
            activeRequests = 0
            loadingState.accept(false)
        }
    }

    override fun c(billingResult: com.android.billingclient.api.c_2, list: MutableList<Purchase>?) {
        if (billingResult.a == 0 && list != null) {
            list.forEach {
                handlePurchase(it)
            }
        }
        else if (billingResult.a == 1 || billingResult.a == 7) {
            // User canceled or item already owned: nothing to report
        }
        else {
            events.accept(BuyResult.UNABLE_TO_PROCESS_PURCHASE)
        }
    }

    suspend fun queryPurchases(productType: String?) {
        val builder = q2.g_2.a_2()
        builder.a = productType
        if (productType == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        val request = q2.g_2(builder)

        val result = q2.a_2.a(billingClient, request) as q2.e_2

        if (result.a.a == 0) {
            (result.b as List<Purchase>).forEach { purchase ->
                handlePurchase(purchase)
            }
        }
    }
}
