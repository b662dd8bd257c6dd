/*
 * Builds a new FilterViewModel on each get call from four sources: the filter arguments, the user
 * DAO, a fetcher and a store. Every get asks each source again, so whether instances are shared
 * between view models depends on those sources.
 */
package app.filter;

import androidx.annotation.NonNull;

import info.zendetia.food.data.user.UserDao;

import modules.StoreProvider;

import repository.Fetcher;
import repository.Store;

public final class FilterPresenterFactory implements ib.d_2 {

    @NonNull
    public final de.a_2<Fetcher> fetcherProvider;

    @NonNull
    public final de.a_2<Store> storeProvider;

    @NonNull
    public final de.a_2<FilterArguments> filterSourceProvider;

    @NonNull
    public final de.a_2<UserDao> userProvider;

    /**
     * The first three parameters are raw types stored into typed fields, so a source of the wrong
     * type fails with ClassCastException only when get passes its result on.
     */
    public FilterPresenterFactory(@NonNull final de.a_2 filterSourceProvider,
                                  @NonNull final de.a_2 userProvider,
                                  @NonNull final de.a_2 fetcherProvider,
                                  @NonNull final StoreProvider storeProvider) {
        this.filterSourceProvider = filterSourceProvider;
        this.userProvider = userProvider;
        this.fetcherProvider = fetcherProvider;
        this.storeProvider = storeProvider;
    }

    @NonNull
    @Override
    public Object get() {
        return new FilterViewModel(
                filterSourceProvider.get(),
                userProvider.get(),
                fetcherProvider.get(),
                storeProvider.get()
        );
    }

}
