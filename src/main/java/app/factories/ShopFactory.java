/*
 * Creates either an EmptyResultHandler over the app database when kind is 0 or a
 * ShopActivityProvider for any other kind, building a new instance from the provider's value on
 * each get() call.
 */
package app.factories;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.store.shop.ShopActivityProvider;

public final class ShopFactory implements ib.d_2 {

    public final int kind;
    public final de.a_2 provider;

    public ShopFactory(de.a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                EmptyResultHandler emptyResultHandler = new EmptyResultHandler(appDatabase);
                return emptyResultHandler;
            default:
                // This branch expects the provider to return an androidx.appcompat.app.c_2; any
                // other type throws ClassCastException.
                androidx.appcompat.app.c_2 appCompat = (androidx.appcompat.app.c_2) this.provider.get();
                ShopActivityProvider shopActivityProvider = new ShopActivityProvider(appCompat);
                return shopActivityProvider;
        }
    }
}
