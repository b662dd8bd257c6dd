package app.di2;

import android.content.Context;

import androidx.room.Room;
import androidx.work.ListenableWorker;

import app.catalog.MealRequestFactory;
import app.catalog.MealRequestProviderFactory;
import app.catalog.ProductBackupSourceFactory;
import app.catalog.ProductCache;
import app.catalog.ProductCacheFactory;
import app.catalog.ProductRemoteSourceFactory;
import app.catalog.VoteRequestFactory;
import app.catalog.VoteRequestProviderFactory;
import app.feed.BackupRestorer;
import app.network.CacheInterceptorFactory;
import app.network.HeadersInterceptorFactory;
import app.provider.AlternateBaseUrlProvider;
import app.provider.ApiBaseUrlProvider;
import app.provider.ApiService;
import app.provider.ApiVersionProvider;
import app.provider.GsonProvider;
import app.provider.RetrofitClientProvider;
import app.provider.RetrofitFactory;
import app.provider.ScopedProvider;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import di.ChildWorkerFactory;
import di.UpdateWorkerDependencies;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.food.data.user.UserRepositoryFactory;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.app.worker.UpdateWorker;
import info.zendetia.wcj.app.worker.UpdateWorkerFactory;
import info.zendetia.wcj.app.worker.UpdateWorkerFactoryProvider;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.database.UserDatabase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.PreferenceStore;

import work.DietIngredientDaoContract;

/**
 * The app's component, written by hand over the first commit's providers and factories: app-scope
 * bindings are held once here, and {@link #injectorFactories} maps each injected class to the
 * factory of its subcomponent.
 */
public class AppComponentImpl implements AndroidInjector<App> {
    public final AppComponentImpl self = this;
    public final App app;

    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<AppDatabase> appDatabaseProvider;
    public final Provider<UserDatabase> userDatabaseProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<Interceptor> cacheInterceptorProvider;
    public final Provider<Interceptor> headersInterceptorProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<Retrofit> backupRetrofitProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<ApiService> backupApiServiceProvider;
    public final Provider<BackupRestorer> backupRestorerProvider;
    public final Provider<ProductCache> productCacheProvider;
    public final Provider<VoteRequestFactory> voteRequestProvider;
    public final Provider<MealRequestFactory> unvoteRequestProvider;

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();
    public final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<?>>> workerFactories = new LinkedHashMap<>();

    public AppComponentImpl(App app) {
        this.app = app;
        this.contextProvider = InstanceFactory.create(app);
        this.gsonProvider = DoubleCheck.provider(GsonProvider.Holder.INSTANCE);
        // DatabaseFactoryM0 (kind 0) builds the same database but is not built yet: its other kinds need screens.
        this.appDatabaseProvider = DoubleCheck.provider(() -> Room.databaseBuilder(app, AppDatabase.class, "wcj2.1.db").build());
        this.userDatabaseProvider = () -> (UserDatabase) new UserDatabaseFactory(contextProvider, 0).get();
        this.preferenceStoreProvider = DoubleCheck.provider(() -> new PreferenceStore(app));
        this.userRepositoryProvider = DoubleCheck.provider(new UserRepositoryFactory(gsonProvider, userDatabaseProvider, appDatabaseProvider, preferenceStoreProvider));
        this.cacheInterceptorProvider = CacheInterceptorFactory.InstanceHolder.INSTANCE::get;
        this.headersInterceptorProvider = new HeadersInterceptorFactory(contextProvider, ApiVersionProvider.Holder.INSTANCE)::get;
        // HttpClientFactory takes the cache interceptor first and adds the headers one first.
        this.httpClientProvider = DoubleCheck.provider(new HttpClientFactory(cacheInterceptorProvider, headersInterceptorProvider));
        this.retrofitProvider = DoubleCheck.provider(new RetrofitFactory(gsonProvider, httpClientProvider, ApiBaseUrlProvider.Holder.INSTANCE));
        this.backupRetrofitProvider = DoubleCheck.provider(new RetrofitClientProvider(gsonProvider, httpClientProvider, AlternateBaseUrlProvider.Holder.INSTANCE));
        this.apiServiceProvider = DoubleCheck.provider(() -> (ApiService) new ScopedProvider(retrofitProvider, 0).get());
        this.backupApiServiceProvider = DoubleCheck.provider(() -> (ApiService) new ScopedProvider(backupRetrofitProvider, 0).get());
        this.backupRestorerProvider = DoubleCheck.provider(() -> new BackupRestorer(app, userRepositoryProvider.get(), gsonProvider.get(), appDatabaseProvider.get()));
        this.productCacheProvider = new ProductCacheFactory(new ProductRemoteSourceFactory(apiServiceProvider, retrofitProvider),
                new ProductBackupSourceFactory(backupApiServiceProvider, backupRetrofitProvider));
        this.voteRequestProvider = new VoteRequestProviderFactory(apiServiceProvider, retrofitProvider, userRepositoryProvider::get);
        this.unvoteRequestProvider = new MealRequestProviderFactory(apiServiceProvider, retrofitProvider, userRepositoryProvider::get);
        UpdateWorkerDependencies updateWorkerDependencies = new UpdateWorkerDependencies(apiServiceProvider,
                userRepositoryProvider::get, backupRestorerProvider, preferenceStoreProvider);
        workerFactories.put(UpdateWorker.class, (Provider) new UpdateWorkerFactoryProvider(
                InstanceFactory.<UpdateWorker.Factory>create(new UpdateWorkerFactory(updateWorkerDependencies))));
    }

    public DispatchingAndroidInjector<Object> androidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    @Override
    public void inject(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
        instance.userProvider = userRepositoryProvider::get;
        instance.workerFactory = new DietIngredientDaoContract(workerFactories);
    }
}
