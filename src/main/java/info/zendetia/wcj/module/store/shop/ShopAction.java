package info.zendetia.wcj.module.store.shop;

import android.os.Bundle;

import app.billing.StoreClient;

import mvp.NavigationArgs;

/**
 * Arguments of the shop screen: the product it is opened for, as the bundle's "product" (the
 * constant's name).
 */
public final class ShopAction implements NavigationArgs {

    public final StoreClient.Product product;

    public ShopAction(StoreClient.Product product) {
        this.product = product;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("product", product.name());
        return bundle;
    }
}
