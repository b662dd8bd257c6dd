package app.billing

import app.billing.StoreClient.BuyResult
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Ends one connection attempt of the store: when connected, marks it ready and runs the waiting
 * action; otherwise reports UNABLE_TO_CONNECT. Either way the attempt's loading ends.
 */
class ConnectionListener(
    private val store: AppStoreClient,
    private var action: () -> Unit
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        store.connecting = false
        if (billingResult.responseCode == 0) {
            store.ready = true
            action()
        } else {
            store.events.accept(BuyResult.UNABLE_TO_CONNECT)
        }
        store.endLoading()
    }

    /**
     * Runs next once connected too (a store call asked for while connecting).
     */
    fun then(next: () -> Unit) {
        val first = action
        action = {
            first()
            next()
        }
    }

    override fun onBillingServiceDisconnected() {
        // The next store call connects again.
        store.connecting = false
        store.ready = false
    }
}
