/*
 * Adapts one owner object to three callback shapes: a lifecycle observer that reloads a diets view
 * model, a billing-result handler for a store client, and a guarded section that cleans up an
 * event store. Each entry point casts the owner to the type it needs, so an instance must only be
 * called through the method that matches its owner. Any other call fails with a
 * ClassCastException.
 */
package app.scheduling;

import app.billing.AppStoreClient;
import app.billing.StoreClient;
import app.database.EventStore;
import app.sync.SyncGuard;

import com.android.billingclient.api.BillingResult;

import info.zendetia.wcj.module.diets.list.DietsViewModel;

public final class BillingCallback implements SyncGuard.Section, androidx.lifecycle.t_2 {
    public final Object owner;

    public BillingCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void e(Object obj) {
        ((DietsViewModel) this.owner).loadData();
    }

    public final void onBillingResult(BillingResult billingResult, String str) {
        AppStoreClient appStoreClient = (AppStoreClient) this.owner;
        // A response code of 0 counts as a successful purchase; any other code reports that the
        // product views could not be bought.
        if (billingResult.a == 0) {
            appStoreClient.userManager.addProductViews();
            appStoreClient.events.accept(StoreClient.StoreEvent.BOUGHT_PRODUCT_VIEWS);
        } else {
            appStoreClient.events.accept(StoreClient.StoreEvent.UNABLE_TO_BUY_PRODUCT_VIEWS);
        }
        // Runs after both outcomes, so loading ends whether or not the purchase succeeded.
        appStoreClient.endLoading();
    }

    @Override
    public final Object execute() {
        return ((EventStore) this.owner).cleanUp();
    }
}
