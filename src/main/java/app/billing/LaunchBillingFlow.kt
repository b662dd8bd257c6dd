/*
 * Starts a purchase flow for one SkuDetails from a shop activity, and sends a failure event for
 * some product kinds. invoke() checks the single-item list and fills a flow-params object with
 * defaults. It passes that object to launchBillingFlow, which compares the requested features with
 * the client's flags. launchBillingFlow then builds a Bundle from the SKU's JSON and the calling
 * activity's intent, and hands a request to billingClient.u. launch() waits for the resulting
 * Bundle and, on a zero code, starts ProxyBillingActivity with the returned PendingIntent.
 * invoke() only checks whether the final result's code is zero.
 */
package app.billing

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.u_2

import info.zendetia.wcj.module.store.shop.ShopActivity

import j.ProductKind
import j.BuyResult

import q2.l_2
import q2.m_2

import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import org.json.JSONObject

/**
 * Runs as a no-argument function; every input comes through the constructor, and productType
 * decides which failure event, if any, is sent.
 */
class LaunchBillingFlow(
    private val skuDetails: SkuDetails,
    private val store: AppStoreClient,
    shopActivity: ShopActivity,
    private val productType: ProductKind
) : () -> Unit {

    /**
     * Kept as a plain Activity because the launch path only needs its intent and startActivity.
     */
    private val activity: Activity = shopActivity

    override fun invoke() {
        val skuDetailsList = ArrayList<SkuDetails>()
        skuDetailsList.add(skuDetails)
        val hasSkuDetails = !skuDetailsList.isEmpty()
        if (!hasSkuDetails) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        if ((skuDetailsList as List<SkuDetails?>).contains(null)) {
            throw IllegalArgumentException("SKU cannot be null.")
        }
        if (skuDetailsList.size > 1) {
            val firstDetails = skuDetailsList[0]
            val firstType = firstDetails.b()
            for (details in skuDetailsList) {
                // play_pass_subs items are exempt from the same-type rule; e.g. subs next to inapp
                // throws, but play_pass_subs next to inapp does not.
                if (firstType != "play_pass_subs" && details.b() != "play_pass_subs" && firstType != details.b()) {
                    throw IllegalArgumentException("SKUs should have the same type.")
                }
            }
            val firstPackageName = firstDetails.b.optString("packageName")
            for (details in skuDetailsList) {
                if (firstType != "play_pass_subs" && details.b() != "play_pass_subs"
                    && firstPackageName != details.b.optString("packageName")
                ) {
                    throw IllegalArgumentException("All SKUs must have the same package name.")
                }
            }
        }
        val skuDetailsParams = com.android.billingclient.api.b_2()
        // Flag a is set when the first SKU's JSON has a non-empty packageName; launchBillingFlow
        // counts it as an extra parameter that needs billingClient.D.
        skuDetailsParams.a = hasSkuDetails && !skuDetailsList[0].b.optString("packageName").isEmpty()
        skuDetailsParams.b = null
        skuDetailsParams.c = null
        val hasOldSkuPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransactionId = !TextUtils.isEmpty(null)
        if (hasOldSkuPurchase && hasExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        // The update parameters stay empty: no old purchase token, no original external
        // transaction id, and mode 0, which launchBillingFlow treats as no prorationMode.
        val updateParams = com.android.billingclient.api.b_2.b_3()
        updateParams.a = null
        updateParams.c = 0
        updateParams.b = null
        skuDetailsParams.d = updateParams
        // The list is copied, so later changes to skuDetailsList do not reach the params.
        skuDetailsParams.f = ArrayList(skuDetailsList)
        skuDetailsParams.g = false
        // launchBillingFlow reads field e as the product-details list, and any element in it
        // triggers the ProductDetails support check.
        skuDetailsParams.e = com.google.android.gms.internal.play_billing.b_2.y

        val result = launchBillingFlow(activity, store.billingClient, skuDetailsParams)

        // Only the response code is inspected; a zero code sends nothing from here.
        if (result.a != 0) {
            // Failures are only reported for these product kinds
            when (productType.ordinal) {
                1 -> store.events.accept(BuyResult.UNABLE_TO_BUY_PREMIUM)
                3 -> store.events.accept(BuyResult.UNABLE_TO_BUY_PRODUCT_VIEWS)
                5 -> store.events.accept(BuyResult.UNABLE_TO_BUY_MORE_DIETS)
                7 -> store.events.accept(BuyResult.UNABLE_TO_BUY_NO_ADS)
            }
        }
    }

    /**
     * Returns a result whose field a is the code invoke() checks; each early return in this method
     * passes that same object to billingClient.n first.
     */
    private fun launchBillingFlow(
        activity: Activity,
        billingClient: com.android.billingclient.api.a_2,
        flowParams: com.android.billingclient.api.b_2
    ): com.android.billingclient.api.c_2 {
        // This guard runs before anything else, so a client that fails j() returns here without
        // reading flowParams.
        if (!billingClient.j()) {
            val result = com.android.billingclient.api.d_2.l
            d0.a_2.l(2, 2, result)
            billingClient.n(result)
            return result
        }
        val skuDetailsParamsList = ArrayList<SkuDetails>()
        // The SKUs are copied into a local list, so later indexing and iteration use a snapshot of
        // flowParams.f.
        skuDetailsParamsList.addAll(flowParams.f)
        val productDetailsList = flowParams.e
        val skuIterator = skuDetailsParamsList.iterator()
        val firstSkuDetails = if (skuIterator.hasNext()) skuIterator.next() else null
        val productIterator = productDetailsList.iterator()
        val firstProductDetails =
            (if (productIterator.hasNext()) productIterator.next() else null) as com.android.billingclient.api.b_2.a_2?
        if (firstSkuDetails == null) {
            firstProductDetails!!
            throw NullPointerException()
        }
        // productId and packageName come from the first SKU's raw JSON; type comes from b() on the
        // same details.
        val skuJson: JSONObject = firstSkuDetails.b
        val sku = skuJson.optString("productId")
        val type = firstSkuDetails.b()

        // Each capability check pairs a requested feature with a client flag and returns its own
        // preset result, so the first unsupported feature wins; e.g. a subs SKU with B false
        // returns here even if D is also false.
        if (type == "subs" && !billingClient.B) {
            u_2.e("BillingClient", "Current client doesn't support subscriptions.")
            val result = com.android.billingclient.api.d_2.n
            d0.a_2.l(9, 2, result)
            billingClient.n(result)
            return result
        }
        val subscriptionUpdateParams = flowParams.d
        // Any non-default field counts; with invoke()'s defaults only flag a can make this true,
        // and only when the SKU has a packageName.
        val hasExtraParams = flowParams.b != null || flowParams.c != null || subscriptionUpdateParams.b != null ||
            subscriptionUpdateParams.c != 0 || flowParams.a || flowParams.g
        if (hasExtraParams && !billingClient.D) {
            u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
            val result = com.android.billingclient.api.d_2.h
            d0.a_2.l(18, 2, result)
            billingClient.n(result)
            return result
        }
        if (skuDetailsParamsList.size > 1 && !billingClient.I) {
            u_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
            val result = com.android.billingclient.api.d_2.o
            d0.a_2.l(19, 2, result)
            billingClient.n(result)
            return result
        }
        if (!productDetailsList.isEmpty() && !billingClient.J) {
            u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            val result = com.android.billingclient.api.d_2.q
            d0.a_2.l(20, 2, result)
            billingClient.n(result)
            return result
        }
        // D chooses between the full request, which carries an extras Bundle, and the short
        // request built from only sku and type.
        val buyIntentExtraParamsSupported = billingClient.D
        val handler: Handler = billingClient.w
        if (buyIntentExtraParamsSupported) {
            val pendingPurchasesSupported = billingClient.E
            val subsPendingPurchasesSupported = billingClient.K
            val pendingPurchasesEnabled = billingClient.L
            val subsPendingPurchasesEnabled = billingClient.M
            val alternativeBillingEnabled = billingClient.N
            // The Bundle collects the optional purchase arguments; a key is added only when its
            // value is non-empty or enabled, so unset options leave no key at all.
            val bundle = Bundle()
            bundle.putString(
                "playBillingLibraryVersion",
                billingClient.v
            )

            // Zero means no proration mode, so the key is left out.
            val replaceSkusProrationMode = flowParams.d.c
            if (replaceSkusProrationMode != 0) {
                bundle.putInt("prorationMode", replaceSkusProrationMode)
            }
            if (!TextUtils.isEmpty(flowParams.b)) {
                bundle.putString("accountId", flowParams.b)
            }
            if (!TextUtils.isEmpty(flowParams.c)) {
                bundle.putString("obfuscatedProfileId", flowParams.c)
            }
            if (flowParams.g) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
            }

            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList(
                    "skusToReplace",
                    ArrayList(listOf<String?>(null))
                )
            }
            if (!TextUtils.isEmpty(flowParams.d.a)) {
                bundle.putString("oldSkuPurchaseToken", flowParams.d.a)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null)
            }
            if (!TextUtils.isEmpty(flowParams.d.b)) {
                bundle.putString(
                    "originalExternalTransactionId",
                    flowParams.d.b
                )
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null)
            }
            // Each pending-purchase key needs both its support flag and its enabled flag: E with L
            // for the general key, K with M for the subscription key.
            if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchases", true)
            }
            if (subsPendingPurchasesSupported && subsPendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchaseForSubscriptions", true)
            }
            if (alternativeBillingEnabled) {
                bundle.putBoolean("enableAlternativeBilling", true)
            }
            // The per-SKU lists stay index-aligned: each SKU adds one entry to offerIdTokens,
            // offerIds, offerTypes and serialisedDocIds, even an empty string or 0.
            // skuDetailsTokens only gets non-empty tokens.
            if (!skuDetailsParamsList.isEmpty()) {
                val skuDetailsTokens = ArrayList<String>()
                val offerIdTokens = ArrayList<String>()
                val offerIds = ArrayList<String>()
                val offerTypes = ArrayList<Int>()
                val serialisedDocIds = ArrayList<String>()
                var hasOfferIdToken = false
                var hasOfferId = false
                var hasOfferType = false
                var hasSerialisedDocId = false
                for (extraParams in skuDetailsParamsList) {
                    val curSkuDetails = extraParams.b
                    if (!curSkuDetails.optString("skuDetailsToken").isEmpty()) {
                        skuDetailsTokens.add(curSkuDetails.optString("skuDetailsToken"))
                    }
                    // offerIdToken is preferred; offer_id_token is the fallback when the first key
                    // is missing or empty, since optString returns an empty string for a missing
                    // key.
                    var curSkuDetailsToken = curSkuDetails.optString("offerIdToken")
                    if (curSkuDetailsToken.isEmpty()) {
                        curSkuDetailsToken = curSkuDetails.optString("offer_id_token")
                    }
                    val curOfferId = curSkuDetails.optString("offer_id")
                    val curSkuOfferType = curSkuDetails.optInt("offer_type")
                    val curSkuSerializedDocid = curSkuDetails.optString("serializedDocid")
                    offerIdTokens.add(curSkuDetailsToken)

                    // Each has* flag turns true once any SKU has a value, so a list is then sent
                    // whole with its empty entries; e.g. tokens "" and "t" send ["", "t"].
                    hasOfferIdToken =
                        hasOfferIdToken or !TextUtils.isEmpty(curSkuDetailsToken)
                    offerIds.add(curOfferId)
                    hasOfferId = hasOfferId or !TextUtils.isEmpty(curOfferId)
                    offerTypes.add(curSkuOfferType)
                    hasOfferType = hasOfferType or (curSkuOfferType != 0)
                    hasSerialisedDocId =
                        hasSerialisedDocId or !TextUtils.isEmpty(curSkuSerializedDocid)
                    serialisedDocIds.add(curSkuSerializedDocid)
                }

                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (hasOfferIdToken) {
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                }
                if (hasOfferId) {
                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                }
                if (hasOfferType) {
                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                }
                if (hasSerialisedDocId) {
                    bundle.putStringArrayList(
                        "SKU_SERIALIZED_DOCID_LIST",
                        serialisedDocIds
                    )
                }

                // The first SKU travels as the sku argument of the request, so only the rest go in
                // additionalSkus; three SKUs give two entries in each list, in the same order.
                if (skuDetailsParamsList.size > 1) {
                    val additionalSkuList = ArrayList<String>(skuDetailsParamsList.size - 1)
                    val additionalSkuTypesList = ArrayList<String>(skuDetailsParamsList.size - 1)
                    for (index in 1 until skuDetailsParamsList.size) {
                        additionalSkuList.add(skuDetailsParamsList[index].b.optString("productId"))
                        additionalSkuTypesList.add(skuDetailsParamsList[index].b())
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkuList)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypesList)
                }
            } else {
                val additionalSkuList = ArrayList<String>(productDetailsList.size - 1)
                val additionalSkuTypesList = ArrayList<String>(productDetailsList.size - 1)
                val skuDetailsTokens = ArrayList<String>()
                val offerIdTokens = ArrayList<String>()
                val serialisedDocIds = ArrayList<String>()
                if (productDetailsList.size > 0) {
                    productDetailsList[0]!!
                    throw NullPointerException()
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (!serialisedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serialisedDocIds)
                }
                if (!additionalSkuList.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkuList)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypesList)
                }
            }
            // A token list anywhere in the Bundle needs billingClient.G; without it the request is
            // rejected before anything is handed to billingClient.u.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.G) {
                val result: com.android.billingclient.api.c_2 = com.android.billingclient.api.d_2.p
                d0.a_2.l(21, 2, result)
                billingClient.n(result)
                return result
            }

            // Records whether skuPackageName was set; this together with H selects request type 15
            // below.
            var hasSkuPackageName = false

            if (!TextUtils.isEmpty(skuJson.optString("packageName"))) {
                bundle.putString("skuPackageName", skuJson.optString("packageName"))
                hasSkuPackageName = true
            } else if (firstProductDetails != null) {
                throw NullPointerException()
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null)
            }
            // The PROXY_PACKAGE extra of the calling activity's intent is forwarded with that
            // package's versionName; a null intent skips these fields and does not stop the
            // launch.
            val intentFromActivity: Intent? = activity.intent
            if (intentFromActivity == null) {
                u_2.e("BillingClient", "Activity's intent is null.")
            } else if (!TextUtils.isEmpty(
                    intentFromActivity.getStringExtra("PROXY_PACKAGE")
                )
            ) {
                val proxyPackage = intentFromActivity.getStringExtra("PROXY_PACKAGE")
                bundle.putString("proxyPackage", proxyPackage)
                // If the proxy package is not installed, the launch still goes ahead, and its
                // version is sent as "package not found".
                try {
                    val packageVersion =
                        billingClient.y.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                    bundle.putString("proxyPackageVersion", packageVersion)
                } catch (e: PackageManager.NameNotFoundException) {
                    bundle.putString("proxyPackageVersion", "package not found")
                }
            }
            // The first matching condition wins; e.g. J false, H true and skuPackageName set give
            // 15 even when pending purchases are supported.
            val requestType = when {
                billingClient.J && !productDetailsList.isEmpty() -> 17
                billingClient.H && hasSkuPackageName -> 15
                pendingPurchasesSupported -> 9
                else -> 6
            }

            // billingClient.u receives the request together with the value 5000, and launch then
            // waits on the returned Future with its own 5000 ms limit.
            val buyIntentFuture = billingClient.u(
                l_2(
                    billingClient,
                    requestType,
                    sku,
                    type,
                    flowParams,
                    bundle
                ),
                5000,
                null,
                handler
            )
            return launch(buyIntentFuture, billingClient, activity)
        } else {
            // Without D no Bundle is built, so none of the options gathered in the other branch
            // are sent, including the pending-purchase flags and the proxy package.
            val buyIntentFuture = billingClient.u(
                m_2(
                    billingClient,
                    sku,
                    type
                ),
                5000,
                null,
                handler
            )

            return launch(buyIntentFuture, billingClient, activity)
        }
    }

    /**
     * Turns the Future's outcome into a result. A non-zero code, a timeout, a cancellation or any
     * other exception each pass their result to billingClient.n and return it. Only a successful
     * startActivity reaches the final return.
     */
    private fun launch(
        buyIntentFuture: java.util.concurrent.Future<*>,
        billingClient: com.android.billingclient.api.a_2,
        activity: Activity,
    ): com.android.billingclient.api.c_2 {
        try {
            // get blocks whichever thread ran invoke() for up to 5000 ms before throwing
            // TimeoutException.
            val buyIntentBundle = buyIntentFuture[5000, TimeUnit.MILLISECONDS] as Bundle?
            val responseCode = u_2.a(buyIntentBundle, "BillingClient")
            val debugMessage = u_2.c(buyIntentBundle, "BillingClient")
            // A non-zero code builds a new result that carries that code and the debug message, so
            // invoke() sees the code taken from the Bundle rather than a preset one.
            if (responseCode != 0) {
                u_2.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                val result: com.android.billingclient.api.c_2 = com.android.billingclient.api.c_2()
                result.a = responseCode
                result.b = debugMessage
                d0.a_2.l(3, 2, result)
                billingClient.n(result)
                return result
            }
            // The PendingIntent goes to ProxyBillingActivity under BUY_INTENT instead of being
            // started here; a null Bundle throws at !! and is caught by the generic handler below.
            val intent = Intent(activity, ProxyBillingActivity::class.java)
            intent.putExtra("BUY_INTENT", buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
            activity.startActivity(intent)
        } catch (e: TimeoutException) {
            u_2.f(
                "BillingClient",
                "Time out while launching billing flow. Try to reconnect",
                e
            )
            val result = com.android.billingclient.api.d_2.m
            d0.a_2.l(4, 2, result)
            billingClient.n(result)
            return result
        } catch (e: CancellationException) {
            u_2.f(
                "BillingClient",
                "Time out while launching billing flow. Try to reconnect",
                e
            )
            val result = com.android.billingclient.api.d_2.m
            d0.a_2.l(4, 2, result)
            billingClient.n(result)
            return result
        } catch (e: Exception) {
            u_2.f(
                "BillingClient",
                "Exception while launching billing flow. Try to reconnect",
                e
            )
            val result = com.android.billingclient.api.d_2.l
            d0.a_2.l(5, 2, result)
            billingClient.n(result)
            return result
        }
        // Only reached after startActivity returns; unlike the other paths, this result is not
        // passed to billingClient.n.
        return com.android.billingclient.api.d_2.k
    }
}
