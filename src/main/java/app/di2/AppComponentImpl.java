/*
 * Assembles the app's object graph by hand in Dagger's style: the constructor builds app-wide
 * providers, most memoized with DoubleCheck so one database, HTTP client, Retrofit pair, user
 * repository, store client and image loader serve the whole process, then registers one injector
 * per activity, fragment or service class in injectorFactories. Each injector fills its screen's
 * fields through the shared helpers (injectScreen, injectFragment, viewModel, ads, inTab). Scenes
 * and their adapters refer to each other through providers that read sceneView when called, so a
 * scene is assigned before its adapter is first built. inject(App) finally hands the app a
 * DispatchingAndroidInjector over the map, plus the worker factories.
 */
package app.di2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import adapter.CompositeFilterAdapterFactory;

import ads.AdsViewManager;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.diets.list.DietAdapter;
import app.diets.list.MissingDietAdapter;
import app.provider.MultiProvider;

import info.zendetia.wcj.app.ads.AppAdsViewManager;
import info.zendetia.wcj.module.diets.detail.DietArguments;
import info.zendetia.wcj.module.diets.detail.DietFragment;
import info.zendetia.wcj.module.diets.detail.DietPagerAdapter;
import info.zendetia.wcj.module.diets.detail.DietSceneFactory;
import info.zendetia.wcj.module.diets.detail.DietViewModelImpl;
import info.zendetia.wcj.module.diets.detail.description.DietDescriptionSceneConfig;
import info.zendetia.wcj.module.diets.detail.description.DietDescriptionSceneFactory;
import info.zendetia.wcj.module.diets.detail.description.DietDescriptionViewModelImpl;
import info.zendetia.wcj.module.diets.detail.ingredients.DietIngredientsFragment;
import info.zendetia.wcj.module.diets.detail.ingredients.DietIngredientsScene;
import info.zendetia.wcj.module.diets.detail.ingredients.DietIngredientsViewModelImpl;
import info.zendetia.wcj.module.diets.list.DietsFragment;
import info.zendetia.wcj.module.diets.list.DietsSceneView;
import info.zendetia.wcj.module.diets.list.DietsViewModel;

import mvp.Navigator;

import ui.theme.ThemeSetter;


import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.ListenableWorker;

import app.catalog.MealRequestFactory;
import app.catalog.MealRequestProviderFactory;
import app.catalog.ProductBackupSourceFactory;
import app.catalog.ProductCache;
import app.catalog.ProductCacheFactory;
import app.catalog.ProductSearchBackupSourceFactory;
import app.catalog.ProductSearchCacheFactory;
import app.catalog.ProductSearchRemoteSourceFactory;
import app.catalog.ProductRemoteSourceFactory;
import app.catalog.PushTopicBackupSourceFactory;
import app.catalog.PushTopicCacheFactory;
import app.catalog.PushTopicRemoteSourceFactory;
import app.catalog.SettingBackupSourceFactory;
import app.catalog.SettingCacheFactory;
import app.catalog.SettingRemoteSourceFactory;
import app.catalog.VoteRequestFactory;
import app.catalog.VoteRequestProviderFactory;
import app.factories.GetAllCategoriesUseCase;
import app.factories.GetCategoryUseCase;
import app.category.CategoryArguments;
import app.category.CategoryFragment;
import app.ingredients.IngredientArguments;
import app.ingredients.IngredientDetailFragment;
import app.ingredients.IngredientDetailViewModel;
import app.ingredients.IngredientSceneContract;
import info.zendetia.wcj.module.ingredients.detail.IngredientScene;
import ingredients.detail.adapter.DescriptionAdapter;
import ingredients.detail.adapter.IngredientDetailAdapter;
import ingredients.detail.adapter.IngredientDietDelegate;
import ingredients.detail.adapter.IngredientDietInfluenceHeaderAdapter;
import ingredients.detail.adapter.IngredientHeaderAdapter;
import ingredients.detail.adapter.IngredientHealthInfluenceAdapter;
import ingredients.detail.adapter.IngredientRateDelegate;
import ingredients.detail.adapter.IngredientShowWithOrderAdapter;
import ingredients.detail.adapter.NutritionalValueAdapter;
import ingredients.detail.adapter.NutritionalValueGroupAdapter;
import ingredients.detail.adapter.NutritionalValueHeaderAdapter;
import ingredients.detail.adapter.OtherIngredientAdapter;
import ingredients.detail.adapter.RecommendedDietDelegate;
import ingredients.detail.adapter.SimilarIngredientAdapter;
import app.category.CategoryViewModelImpl;
import categoryadapter.ItemAdapter;
import info.zendetia.wcj.module.ingredients.category.CategoryScene;
import app.factories.GetAllIngredientsUseCase;
import app.factories.GetDietIngredientsTask;
import app.factories.GetDietTask;
import app.factories.GetDietsIngredientsUseCase;
import app.factories.ScannerEditFactory;
import app.factories.ActiveDietsUseCase;
import app.factories.GroupedDietsIngredientsUseCase;
import app.factories.InsertScanHistoryUseCase;
import app.product.IngredientScanViewModel;
import app.product.ProductArguments;
import app.product.ProductFragment;
import app.ui.provider.ProductAdapter;
import app.ui.provider.ProductDietsHeaderAdapter;
import app.ui.provider.ProductHeaderAdapter;
import app.ui.provider.ProductIngredientDelegate;
import app.ui.provider.ProductIngredientInfluenceDelegate;
import app.ui.provider.ProductLabelDelegate;
import app.ui.provider.ProductRateDelegate;
import info.zendetia.wcj.module.scanner.product.ProductScene;
import app.history.adapter.HistoryProductAdapter;
import app.history.adapter.HistoryProductDelegate;
import app.feed.BackupRestorer;
import app.filter.FilterArguments;
import app.filter.FilterLauncher;
import app.filter.FilterViewModel;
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
import app.tutorial.TutorialArguments;
import app.tutorial.TutorialPagerAdapter;
import app.injection.EditModeFactory;
import app.injection.TermsProviderFactory;
import app.injection.NavigationItem;
import app.injection.RootProviderFactory;
import app.injection.TermsProviderFactory;
import app.injection.ViewModelProviderFactory;
import app.ingredients2.IngredientsArguments;
import app.ingredients2.IngredientsFragment;
import app.ingredients2.ProductSearchViewModel;
import app.ui.BaseFragment;
import app.ui.BaseScene2;

import categoriesadapter.CategoriesAdapter;
import categoriesscene.CategoriesViewModelImpl;

import com.squareup.picasso.Picasso;

import com.google.gson.Gson;


import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import factories.PrimarySource;
import factories.SecondarySource;

import image.ImageLoader;

import di.ChildWorkerFactory;

import diet.select.DietSelectFragment;
import diet.select.DietSelectView;
import diet.select.DietSelectViewModelImpl;
import diet.select.DietsSceneFactory;
import diet.select.ViewModelFactory;
import di.UpdateWorkerDependencies;


import info.zendetia.food.data.user.UserRepository;
import info.zendetia.food.data.user.UserRepositoryFactory;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.app.worker.UpdateWorker;
import info.zendetia.wcj.app.worker.UpdateWorkerFactory;
import info.zendetia.wcj.app.worker.UpdateWorkerFactoryProvider;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.wcj.module.articles.detail.AdapterProvider;
import info.zendetia.wcj.module.ingredients.filter.FilterActivity;
import info.zendetia.wcj.module.ingredients.categories.CategoriesScene;
import info.zendetia.wcj.module.ingredients.filter.FilterScene;
import info.zendetia.wcj.module.ingredients.list.IngredientsScene;
import info.zendetia.wcj.module.ingredients.tab.IngredientsTabScene;
import info.zendetia.wcj.module.ingredients.nutritionalvalue.NutritionalValuesActivity;
import info.zendetia.wcj.module.ingredients.nutritionalvalue.NutritionalValuesSceneFactory;
import info.zendetia.wcj.module.ingredients.nutritionalvalue.NutritionalValuesView;
import info.zendetia.wcj.module.ingredients.nutritionalvalue.NutritionalValuesViewModelFactory;
import info.zendetia.wcj.module.ingredients.nutritionalvalue.NutritionalValuesViewModelImpl;
import info.zendetia.wcj.module.ingredients.nutritionalvalue.NutritionalValuesViewModelProvider;
import info.zendetia.wcj.module.main.settings.SettingsActivity;
import info.zendetia.wcj.module.main.about.AboutUsFragment;
import info.zendetia.wcj.module.main.about.AboutUsNavigation;
import info.zendetia.wcj.module.main.about.AboutUsScene;
import info.zendetia.wcj.module.main.more.MoreFragment;
import info.zendetia.wcj.module.main.more.MoreScene;
import info.zendetia.wcj.module.main.sources.DataSourcesFragment;
import info.zendetia.wcj.module.main.sources.DataSourcesNavigation;
import info.zendetia.wcj.module.main.sources.DataSourcesScene;
import adapter.DietCell;
import adapter.DietRow;
import info.zendetia.wcj.module.scanner.diets.ChooseDietActivity;
import info.zendetia.wcj.module.scanner.diets.ChooseDietArguments;
import info.zendetia.wcj.module.scanner.diets.ChooseDietScene;
import info.zendetia.wcj.module.scanner.diets.ChooseDietViewModelImpl;
import info.zendetia.wcj.module.scanner.edit.EditActivity;
import info.zendetia.wcj.module.scanner.edit.EditArguments;
import info.zendetia.wcj.module.scanner.edit.EditSceneFactory;
import info.zendetia.wcj.module.scanner.edit.EditViewModelImpl;
import info.zendetia.wcj.module.scanner.history.ScannerHistoryFragment;
import info.zendetia.wcj.module.scanner.history.ScannerHistoryFragmentFactory;
import info.zendetia.wcj.module.scanner.history.ScannerHistoryScene;
import info.zendetia.wcj.module.scanner.history.ScannerHistoryViewModelImpl;
import info.zendetia.wcj.module.scanner.scanner.ScannerFragment;
import info.zendetia.wcj.module.scanner.scanner.ScannerSceneFactory;
import info.zendetia.wcj.module.scanner.scanner.ScannerViewModel2;
import info.zendetia.wcj.module.main.terms.TermsActivity;
import info.zendetia.wcj.module.main.terms.TermsPresenterImpl;
import info.zendetia.wcj.module.main.terms.TermsPresenterProvider;
import info.zendetia.wcj.module.main.terms.TermsSceneFactory;
import info.zendetia.wcj.module.main.terms.WebLinkNavigator;
import info.zendetia.wcj.module.main.tutorial.TutorialActivity;
import info.zendetia.wcj.module.main.tutorial.TutorialScene;
import info.zendetia.wcj.module.main.settings.SettingsScene;
import info.zendetia.wcj.module.store.ads.RemoveAdsActivityIntent;
import info.zendetia.wcj.module.store.ads.RemoveAdsActivity;
import info.zendetia.wcj.module.store.ads.RemoveAdsSceneFactory;
import info.zendetia.wcj.module.store.ads.RemoveAdsViewModelImpl;
import info.zendetia.wcj.module.store.ads.RemoveAdsViewModelProvider;
import info.zendetia.wcj.module.store.diets.BuyDietsActivity;
import info.zendetia.wcj.module.store.diets.BuyDietsSceneFactory;
import info.zendetia.wcj.module.store.diets.BuyDietsViewModelImpl;
import info.zendetia.wcj.module.store.diets.DietsArgs;
import info.zendetia.wcj.module.store.productviews.BuyProductViewsActivity;
import info.zendetia.wcj.module.store.productviews.BuyProductViewsActivityIntent;
import info.zendetia.wcj.module.store.productviews.BuyProductViewsSceneFactory;
import info.zendetia.wcj.module.store.productviews.BuyProductViewsViewModelImpl;
import info.zendetia.wcj.module.store.productviews.BuyProductViewsViewModelProvider;
import info.zendetia.wcj.module.store.shop.ShopAction;
import info.zendetia.wcj.module.store.shop.ShopActivity;
import info.zendetia.wcj.module.store.shop.ShopActivityProvider;
import info.zendetia.wcj.module.store.shop.ShopSceneFactory;
import info.zendetia.wcj.module.store.shop.ShopViewModelImpl;

import app.billing.AppStoreClient;
import app.billing.StoreClient;
import app.catalog.ArticleListBackupSourceFactory;
import app.catalog.ArticleListCacheFactory;
import app.catalog.ArticleListRemoteSourceFactory;
import app.tutorial.TutorialLauncher;
import app.catalog.ArticleBackupSourceFactory;
import app.catalog.ArticleCacheFactory;
import app.catalog.ArticleRemoteSourceFactory;
import app.factories.ArticleSyncFactory;
import app.factories.ArticleSyncUseCase;
import app.factories.CacheGsonFactory;
import app.factories.LoadingState;
import app.inject.DelegateFactory;
import app.ui.click.ArticleAdapter;
import app.ui.click.LayoutViewProvider;
import com.squareup.picasso.OkHttp3Downloader;
import info.zendetia.wcj.database.CacheDatabase;
import info.zendetia.wcj.module.articles.detail.ArticleArguments;
import info.zendetia.wcj.module.articles.detail.ArticleFragment;
import info.zendetia.wcj.module.articles.detail.ArticleNavigation;
import info.zendetia.wcj.module.articles.detail.ArticleScene;
import info.zendetia.wcj.module.articles.detail.ArticleViewModel;
import info.zendetia.wcj.module.articles.list.ArticlesFragment;
import info.zendetia.wcj.module.articles.list.ArticlesSceneContract;
import info.zendetia.wcj.module.articles.list.ArticlesSceneProvider;
import info.zendetia.wcj.module.articles.list.ArticlesViewModelImpl;
import info.zendetia.wcj.module.articles.list.ArticlesViewModelProvider;
import info.zendetia.wcj.app.messaging.AppMessagingService;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.module.main.MainSceneFactory;
import info.zendetia.wcj.module.main.MainViewModelFactory;
import info.zendetia.wcj.module.main.MainViewModelImpl;
import info.zendetia.wcj.module.main.launcher.LauncherActivity;
import info.zendetia.wcj.module.main.launcher.LauncherScene;
import info.zendetia.wcj.module.main.terms.TermsNavigation;

import ingredients.DietIngredientDelegateAdapter;
import ingredients.DietIngredientsAdapter;
import ingredients.list.IngredientListAdapter;
import ingredients.list.IngredientListDelegate;
import ingredients.list.LoadingDelegate;
import ingredients.list.MissingIngredientDelegate;
import ingredients.list.ProductDelegate;
import ingredients.list.SectionAdapterDelegate;
import ingredients.tab.IngredientsPagerAdapter;
import ingredients.tab.IngredientsTabArguments;
import ingredients.tab.IngredientsTabFragment;
import ingredients.tab.IngredientsTabViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import mvp.Action;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import providers.DietListDelegateProvider;

import push.settings.PushTopicsViewModel;

import repository.DietRepository;

import secondpage.SecondPageFragment;

import retrofit2.Retrofit;

import storage.PreferenceStore;

import tracking.ScreenTracker;


import ui.theme.ServiceFactory;

import work.DietIngredientDaoContract;

/**
 * The app's component, written by hand over the first commit's providers and factories: app-scope
 * bindings are held once here, and {@link #injectorFactories} maps each injected class to the
 * factory of its subcomponent. The first commit's own injector providers (ProviderFactoryG..X, A0..J0)
 * name subcomponent factories that are missing and whose screen each served is not known, so each
 * screen that is built gets its injector here, over that screen's own factories.
 */
public class AppComponentImpl implements AndroidInjector<App> {
    public final AppComponentImpl self = this;
    /**
     * The application; used as the Context for the databases, preference store, store client,
     * image loader and the diet pager.
     */
    public final App app;

    /**
     * Always returns the app itself; InstanceFactory wraps the same object rather than building
     * one.
     */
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
    /**
     * Not wrapped in DoubleCheck: whether screens share one product cache depends on what
     * ProductCacheFactory.get returns.
     */
    public final Provider<ProductCache> productCacheProvider;
    public final Provider<VoteRequestFactory> voteRequestProvider;
    public final Provider<MealRequestFactory> unvoteRequestProvider;
    /**
     * Kept as factories rather than memoized providers; each use calls get, as the push settings
     * and shop view models do when they are built.
     */
    public final SettingCacheFactory settingCacheFactory;
    public final PushTopicCacheFactory pushTopicCacheFactory;
    public final Provider<StoreClient> storeClientProvider;
    public final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Keyed by the injected class; insertion order is kept, and all entries are in place once the
     * constructor returns, before any screen can ask for an injector.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();
    /**
     * Only UpdateWorker is registered; inject(App) wraps this map into the app's worker factory.
     */
    public final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<?>>> workerFactories = new LinkedHashMap<>();

    public AppComponentImpl(App app) {
        this.app = app;
        // Assignment order follows the dependencies: each provider is handed to the next factory
        // as a value, so it has to be assigned before the line that passes it on.
        this.contextProvider = InstanceFactory.create(app);
        // Memoized, so the repository, both Retrofit clients, the backup restorer and the article
        // sync all share one Gson.
        this.gsonProvider = DoubleCheck.provider(GsonProvider.Holder.INSTANCE);
        // Opened on the first get, not when the component is built; DoubleCheck then returns the
        // same database to every caller.
        this.appDatabaseProvider = DoubleCheck.provider(() -> (AppDatabase) new DatabaseFactoryM0(contextProvider, 0).get());
        this.userDatabaseProvider = DoubleCheck.provider(() -> (UserDatabase) new UserDatabaseFactory(contextProvider, 0).get());
        this.preferenceStoreProvider = DoubleCheck.provider(() -> new PreferenceStore(app));
        // Getting the repository first builds Gson, both databases and the preference store; every
        // later userRepositoryProvider.get returns that one instance, so a screen given it as two
        // different fields holds the same object twice.
        this.userRepositoryProvider = DoubleCheck.provider(new UserRepositoryFactory(gsonProvider, userDatabaseProvider, appDatabaseProvider, preferenceStoreProvider));
        // Not memoized here; each get reads the holder's factory again, and both the HTTP client
        // and the photo client take it.
        this.cacheInterceptorProvider = () -> (Interceptor) CacheInterceptorFactory.InstanceHolder.INSTANCE.get();
        // The headers interceptor is built from the app context and the API version provider.
        HeadersInterceptorFactory headersInterceptorFactory = new HeadersInterceptorFactory(contextProvider, ApiVersionProvider.Holder.INSTANCE);
        this.headersInterceptorProvider = () -> (Interceptor) headersInterceptorFactory.get();
        // HttpClientFactory takes the cache interceptor first and adds the headers one first.
        this.httpClientProvider = DoubleCheck.provider(new HttpClientFactory(cacheInterceptorProvider, headersInterceptorProvider));
        // The main and backup Retrofit clients share one OkHttpClient and one Gson and differ only
        // in base URL.
        this.retrofitProvider = DoubleCheck.provider(new RetrofitFactory(gsonProvider, httpClientProvider, ApiBaseUrlProvider.Holder.INSTANCE));
        this.backupRetrofitProvider = DoubleCheck.provider(new RetrofitClientProvider(gsonProvider, httpClientProvider, AlternateBaseUrlProvider.Holder.INSTANCE));
        // Memoized over the Retrofit provider, so there is one ApiService for the main host and,
        // on the next line, one for the backup host.
        this.apiServiceProvider = DoubleCheck.provider(() -> (ApiService) new ScopedProvider(retrofitProvider, 0).get());
        this.backupApiServiceProvider = DoubleCheck.provider(() -> (ApiService) new ScopedProvider(backupRetrofitProvider, 0).get());
        // Built once on first use from the repository, Gson and app database; the launcher and the
        // update worker get the same restorer.
        this.backupRestorerProvider = DoubleCheck.provider(() -> new BackupRestorer(app, userRepositoryProvider.get(), gsonProvider.get(), appDatabaseProvider.get()));
        // Each catalogue cache gets a remote source on the main ApiService and a backup source on
        // the alternate one.
        this.productCacheProvider = new ProductCacheFactory(new ProductRemoteSourceFactory(apiServiceProvider, retrofitProvider),
                new ProductBackupSourceFactory(backupApiServiceProvider, backupRetrofitProvider));
        // userRepositoryProvider::get is a new Provider that forwards to the memoized one, so
        // these requests still see the single repository.
        this.voteRequestProvider = new VoteRequestProviderFactory(apiServiceProvider, retrofitProvider, userRepositoryProvider::get);
        this.unvoteRequestProvider = new MealRequestProviderFactory(apiServiceProvider, retrofitProvider, userRepositoryProvider::get);
        this.settingCacheFactory = new SettingCacheFactory(new SettingRemoteSourceFactory(apiServiceProvider, retrofitProvider),
                new SettingBackupSourceFactory(backupApiServiceProvider, backupRetrofitProvider));
        this.pushTopicCacheFactory = new PushTopicCacheFactory(new PushTopicRemoteSourceFactory(apiServiceProvider, retrofitProvider),
                new PushTopicBackupSourceFactory(backupApiServiceProvider, backupRetrofitProvider));
        // Passes the same repository for both constructor arguments; main and the shop get this
        // one store client.
        this.storeClientProvider = DoubleCheck.provider(() -> new AppStoreClient(app, userRepositoryProvider.get(), userRepositoryProvider.get()));
        // Photos of the catalogue come from the folder the data import fills; others through the photo client
        // (PhotoCacheFactory) from the API host.
        this.imageLoaderProvider = DoubleCheck.provider(() -> new ImageLoader(new Picasso.Builder(app)
                .downloader(new OkHttp3Downloader((OkHttpClient) new PhotoCacheFactory(contextProvider, cacheInterceptorProvider).get())).build(),
                app.getDir("photos", Context.MODE_PRIVATE), (String) ApiBaseUrlProvider.Holder.INSTANCE.get()));
        // Worker dependencies are held as providers, so nothing is built until a worker needs it.
        UpdateWorkerDependencies updateWorkerDependencies = new UpdateWorkerDependencies(apiServiceProvider,
                userRepositoryProvider::get, backupRestorerProvider, preferenceStoreProvider);
        // InstanceFactory makes the worker provider hand out the same UpdateWorkerFactory every
        // time; the raw Provider cast fits it to the map's value type.
        workerFactories.put(UpdateWorker.class, (Provider) new UpdateWorkerFactoryProvider(
                InstanceFactory.<UpdateWorker.Factory>create(new UpdateWorkerFactory(updateWorkerDependencies))));

        // The messaging service needs only Gson, so it skips the screen helpers.
        injector(AppMessagingService.class, service -> service.gson = gsonProvider.get());
        injector(LauncherActivity.class, activity -> {
            // injectScreen runs first, so the shared screen fields are set before the launcher's
            // own.
            injectScreen(activity);
            activity.initializer = userRepositoryProvider.get();
            activity.sessionManager = apiServiceProvider.get();
            // A new TermsNavigation is built on each get, bound to this activity.
            activity.termsBus = () -> new TermsNavigation(activity);
            activity.preferences = preferenceStoreProvider.get();
            activity.router = backupRestorerProvider.get();
            activity.userStore = userRepositoryProvider.get();
            activity.tracker = new ScreenTracker();
            activity.sceneView = new LauncherScene(activity);
        });
        injector(MainActivity.class, activity -> {
            injectScreen(activity);
            activity.shopProvider = () -> new ShopActivityProvider(activity);
            activity.restoreEventProvider = () -> new TutorialLauncher(activity);
            activity.articleSyncer = storeClientProvider.get();
            activity.userRepository = userRepositoryProvider.get();
            // viewModel returns the retained MainViewModelImpl when the activity is recreated; the
            // article list cache passed here is only used when none exists yet.
            activity.viewModel = viewModel(activity, MainViewModelImpl.class, new MainViewModelFactory(userRepositoryProvider,
                    userRepositoryProvider, storeClientProvider, new ArticleListCacheFactory(
                            new ArticleListRemoteSourceFactory(apiServiceProvider, retrofitProvider),
                            new ArticleListBackupSourceFactory(backupApiServiceProvider, backupRetrofitProvider))));
            // The scene takes the view model just assigned, which is why that assignment comes
            // first.
            activity.sceneView = MainSceneFactory.get(activity, activity.viewModel);
        });
        injector(IngredientsTabFragment.class, fragment -> {
            injectFragment(fragment);
            // Main opens the tab with an empty bundle: a missing key takes IngredientsTabArguments' default.
            Bundle arguments = fragment.requireArguments();
            // With the empty bundle the values are query "", both booleans false, minValue and
            // maxValue -1f and no nutritional value name (null).
            IngredientsTabArguments args = new IngredientsTabArguments(arguments.getString("ingredientNutritionalValue"),
                    arguments.getBoolean("orderAscending"), arguments.getFloat("minValue", -1f), arguments.getFloat("maxValue", -1f),
                    arguments.getString("query", ""), arguments.getBoolean("showBack"));
            // A new pager adapter on each get(), as the adapter kind of FragmentFactory builds one: a view made again
            // after back can't restore the pager's saved pages into the adapter that still holds the old ones.
            fragment.sceneView = new IngredientsTabScene(fragment, viewModel(fragment, IngredientsTabViewModel.class,
                    new EditModeFactory(() -> args, 1)), () -> new IngredientsPagerAdapter(fragment));
            // ads reads the fragment's activity, so this needs the fragment attached.
            fragment.adsViewManager = ads(fragment);
        });
        injector(IngredientsFragment.class, fragment -> {
            injectFragment(fragment);
            // The tab hands its own arguments to the list (IngredientsPagerAdapter), read as IngredientsArguments.
            Bundle arguments = fragment.requireArguments();
            // Same keys and defaults as the tab, less showBack.
            IngredientsArguments args = new IngredientsArguments(arguments.getString("ingredientNutritionalValue"),
                    arguments.getBoolean("orderAscending"), arguments.getFloat("minValue", -1f), arguments.getFloat("maxValue", -1f),
                    arguments.getString("query", ""));
            // The lambda, and so the arguments read above, is used only when no
            // ProductSearchViewModel is stored yet; after recreation the stored model keeps its
            // first arguments.
            fragment.viewModel = viewModel(fragment, ProductSearchViewModel.class, () -> new ProductSearchViewModel(args,
                    userRepositoryProvider.get(), new GetAllIngredientsUseCase(appDatabaseProvider.get()),
                    new ProductSearchCacheFactory(new ProductSearchRemoteSourceFactory(apiServiceProvider, retrofitProvider),
                            new ProductSearchBackupSourceFactory(backupApiServiceProvider, backupRetrofitProvider)).get(),
                    new GetDietsIngredientsUseCase(appDatabaseProvider.get())));
            AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
            // The cast requires this page to be hosted in MainActivity; it shares main's view
            // model rather than making its own.
            fragment.mainModule = ((MainActivity) activity).viewModel;
            // Each of these providers builds a new launcher per get, bound to the activity or
            // fragment caught here.
            fragment.eventSource = () -> new BuyProductViewsActivityIntent(activity);
            fragment.ingredientSelectionSource = () -> new FilterLauncher(fragment);
            // An ingredient's detail and a found product open in the container of the ingredients tab (the page's parent).
            fragment.ingredientStatusSource = inTab(fragment.requireParentFragment(), IngredientDetailFragment.class.getName());
            fragment.ingredientDetailSource = inTab(fragment.requireParentFragment(), ProductFragment.class.getName());
            // DoubleCheck.lazy builds the list adapter once, on first use; the lambda reads
            // fragment.sceneView at that moment, so the scene must not ask for it while still
            // being constructed.
            fragment.sceneView = new IngredientsScene(fragment, fragment, fragment.viewModel, DoubleCheck.lazy(() -> {
                IngredientsScene scene = (IngredientsScene) fragment.sceneView;
                // Each of the five row delegates gets a new inflater lookup and the shared image
                // loader; the scene receives taps from the rows that take it.
                return new IngredientListAdapter(new IngredientListDelegate(fragment.getLayoutInflater(), scene, imageLoaderProvider.get()),
                        new ProductDelegate(fragment.getLayoutInflater(), scene, imageLoaderProvider.get()),
                        new SectionAdapterDelegate(fragment.getLayoutInflater()),
                        new MissingIngredientDelegate(fragment.getLayoutInflater(), scene),
                        new LoadingDelegate(fragment.getLayoutInflater(), scene));
            }));
        });
        injector(SecondPageFragment.class, fragment -> {
            injectFragment(fragment);
            // One category's ingredients in the container of the ingredients tab itself (the page's parent), as
            // CategoryPagerAdapter's kind 0 opens CategoryFragment over the parent's fragment manager.
            fragment.categoryNavigator = inTab(fragment.requireParentFragment(), CategoryFragment.class.getName());
            // The categories view model is built from the app database only; its ingredients come
            // through the category screen opened by categoryNavigator.
            fragment.sceneView = new CategoriesScene(fragment, fragment, viewModel(fragment, CategoriesViewModelImpl.class,
                    () -> new CategoriesViewModelImpl(new GetAllCategoriesUseCase(appDatabaseProvider.get()))),
                    () -> new CategoriesAdapter(fragment.getLayoutInflater(), fragment.sceneView));
        });
        injector(CategoryFragment.class, fragment -> {
            injectFragment(fragment);
            // As CategoryArguments writes them.
            CategoryArguments args = new CategoryArguments(fragment.requireArguments().getInt("categoryId"));
            fragment.viewModel = viewModel(fragment, CategoryViewModelImpl.class, () -> new CategoryViewModelImpl(args,
                    userRepositoryProvider.get(), new GetAllIngredientsUseCase(appDatabaseProvider.get()),
                    new GetCategoryUseCase(appDatabaseProvider.get())));
            // An ingredient's detail (IngredientDetailFragment with IngredientArguments, CategoryPagerAdapter's kind 1)
            // in the same container.
            fragment.eventBus = inTab(fragment, IngredientDetailFragment.class.getName());
            fragment.bannerAd = ads(fragment);
            // One adapter for the scene, which asks its provider for it on every list update.
            fragment.sceneView = new CategoryScene(fragment, fragment, fragment.viewModel, DoubleCheck.provider(
                    () -> new ItemAdapter(fragment.getLayoutInflater(), fragment.sceneView, imageLoaderProvider.get())));
        });
        injector(IngredientDetailFragment.class, fragment -> {
            injectFragment(fragment);
            // As IngredientArguments writes them.
            IngredientArguments args = new IngredientArguments(fragment.requireArguments().getInt("ingredientId"));
            // The vote and unvote requests come from providers not memoized here; one of each is
            // taken when the view model is first built.
            IngredientDetailViewModel viewModel = viewModel(fragment, IngredientDetailViewModel.class, () -> new IngredientDetailViewModel(args,
                    appDatabaseProvider.get(), userRepositoryProvider.get(), voteRequestProvider.get(), unvoteRequestProvider.get()));
            fragment.viewModel = viewModel;
            // A diet, a category, a similar ingredient and the ordered ingredients open in place of the detail.
            fragment.dietEvents = inTab(fragment, DietFragment.class.getName());
            fragment.categoryEvents = inTab(fragment, CategoryFragment.class.getName());
            fragment.ingredientEvents = inTab(fragment, IngredientDetailFragment.class.getName());
            fragment.ingredientSelectionEvents = inTab(fragment, IngredientsTabFragment.class.getName());
            fragment.backPressCallback = ads(fragment);
            // Every row of the list reports its taps to the scene, which is built before its adapter is asked for.
            fragment.sceneView = new IngredientScene(fragment, fragment, viewModel, DoubleCheck.lazy(() -> {
                // The inflater and scene are read once, when the adapter is first asked for, and
                // shared by all fourteen row delegates.
                LayoutInflater inflater = fragment.getLayoutInflater();
                IngredientSceneContract scene = fragment.sceneView;
                return new IngredientDetailAdapter(new IngredientRateDelegate(inflater, scene), new DescriptionAdapter(inflater),
                        new IngredientDietDelegate(inflater, scene), new IngredientHeaderAdapter(inflater),
                        new IngredientHealthInfluenceAdapter(inflater), new NutritionalValueAdapter(inflater),
                        new NutritionalValueGroupAdapter(inflater), new NutritionalValueHeaderAdapter(inflater, scene),
                        new OtherIngredientAdapter(inflater, scene), new RecommendedDietDelegate(inflater, scene),
                        new SimilarIngredientAdapter(inflater, scene), new IngredientShowWithOrderAdapter(inflater, scene),
                        new ingredients.detail.adapter.CategoriesAdapter(inflater, scene), new IngredientDietInfluenceHeaderAdapter(inflater));
            }));
        });
        injector(FilterActivity.class, activity -> {
            injectScreen(activity);
            // Kind 3 of ServiceFactory yields the FilterArguments from the intent extras; with no
            // extras it reads the empty bundle.
            FilterArguments args = (FilterArguments) new ServiceFactory(() -> extras(activity), 3).get();
            activity.viewModel = viewModel(activity, FilterViewModel.class, () -> new FilterViewModel(args, userRepositoryProvider.get(),
                    new GetAllCategoriesUseCase(appDatabaseProvider.get()), new DietRepository(appDatabaseProvider.get())));
            activity.sceneView = new FilterScene(activity, activity, activity.viewModel,
                    DoubleCheck.lazy(new CompositeFilterAdapterFactory(activity::getLayoutInflater, () -> activity.sceneView)));
        });
        injector(NutritionalValuesActivity.class, activity -> {
            injectScreen(activity);
            // The map holds one entry, so only NutritionalValuesViewModelImpl can be made through
            // this factory.
            RootProviderFactory viewModelFactory = new RootProviderFactory(() -> Collections.singletonMap(NutritionalValuesViewModelImpl.class,
                    NutritionalValuesViewModelFactory.NutritionalValuesViewModelFactoryHolder.INSTANCE), 0);
            // The adapter provider gets the scene twice, through two suppliers that each read
            // sceneView when called.
            activity.sceneView = (NutritionalValuesView) new NutritionalValuesSceneFactory(() -> activity, () -> activity,
                    new NutritionalValuesViewModelProvider(() -> activity, viewModelFactory),
                    new AdapterProvider(activity::getLayoutInflater, () -> activity.sceneView, () -> activity.sceneView)).get();
        });
        injector(TermsActivity.class, activity -> {
            injectScreen(activity);
            activity.linkNavigator = () -> new WebLinkNavigator(activity);
            // The terms arguments come from the extras through EditModeFactory kind 2; the
            // repository is given for two roles and is the same instance both times.
            activity.presenter = viewModel(activity, TermsPresenterImpl.class,
                    new TermsPresenterProvider(new EditModeFactory(() -> extras(activity), 2), userRepositoryProvider, userRepositoryProvider));
            // Built after presenter is assigned, since the scene takes it.
            activity.sceneView = TermsSceneFactory.create(activity, activity, activity.presenter);
        });
        injector(MoreFragment.class, fragment -> {
            injectFragment(fragment);
            AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
            // Each navigator here is a provider that builds a new object per get, so nothing is
            // made until the user picks an entry.
            fragment.shopNavigator = () -> new ShopActivityProvider(activity);
            fragment.historyAction = () -> new ScannerHistoryFragmentFactory(activity, fragment.getParentFragmentManager());
            fragment.tutorialNavigator = () -> new TutorialLauncher(activity);
            fragment.termsNavigator = () -> new TermsNavigation(activity);
            // Kind 2 of RootProviderFactory over the activity yields the settings Action, built
            // anew on each get.
            fragment.settingsAction = () -> (Action) new RootProviderFactory(() -> activity, 2).get();
            // About us and data sources replace the tab's content in the tab's own fragment manager.
            fragment.aboutUsAction = () -> new AboutUsNavigation(activity, (FragmentManager) new EditModeFactory(() -> fragment, 0).get());
            fragment.dataSourcesAction = () -> new DataSourcesNavigation(activity, (FragmentManager) new EditModeFactory(() -> fragment, 0).get());
            fragment.sceneView = new MoreScene(fragment, fragment);
        });
        // About us and data sources need only the base fragment fields and a scene.
        injector(AboutUsFragment.class, fragment -> {
            injectFragment(fragment);
            fragment.sceneView = new AboutUsScene(fragment, fragment);
        });
        injector(DataSourcesFragment.class, fragment -> {
            injectFragment(fragment);
            fragment.sceneView = new DataSourcesScene(fragment, fragment);
        });
        injector(TutorialActivity.class, activity -> {
            injectScreen(activity);
            // The repository is set before the scene, which is the last field filled.
            activity.userManager = userRepositoryProvider.get();
            // Main opens it with the diet pick page, More without (TutorialArguments' "showDietsPicker").
            TutorialArguments args = new TutorialArguments(extras(activity).getBoolean("showDietsPicker", false));
            activity.sceneView = new TutorialScene(activity, activity, new TutorialPagerAdapter(activity, args));
        });
        // Built once in the constructor but opened only on the first get; every article list
        // screen then shares it.
        Provider<CacheDatabase> cacheDatabaseProvider = DoubleCheck.provider(() -> (CacheDatabase) new CacheDatabaseFactory(contextProvider, 0).get());
        injector(ArticlesFragment.class, fragment -> {
            injectFragment(fragment);
            // The cast requires MainActivity as host, as for the ingredients list.
            fragment.mainViewModel = ((MainActivity) fragment.requireActivity()).viewModel;
            // An article opens in the tab's own frame (the host's R.id.content), on its back stack.
            fragment.detailProvider = () -> new ArticleNavigation(fragment.requireContext(), fragment.getParentFragmentManager());
            // The articles view model's only entry builds its cache, loading state, sync use case
            // and repository when the model is first made.
            RootProviderFactory viewModelFactory = new RootProviderFactory(() -> Collections.singletonMap(ArticlesViewModelImpl.class,
                    (Provider<?>) () -> new ArticlesViewModelImpl(new ArticleListCacheFactory(
                            new ArticleListRemoteSourceFactory(apiServiceProvider, retrofitProvider),
                            new ArticleListBackupSourceFactory(backupApiServiceProvider, backupRetrofitProvider)).get(),
                            (LoadingState) new CacheGsonFactory(cacheDatabaseProvider, gsonProvider).get(),
                            (ArticleSyncUseCase) new ArticleSyncFactory(cacheDatabaseProvider, gsonProvider, imageLoaderProvider).get(),
                            userRepositoryProvider.get())), 0);
            // The rows report clicks to the scene, which is built last.
            DelegateFactory<ArticleAdapter.OnArticleClickListener> clickListener = new DelegateFactory<>();
            // The delegate reads fragment.sceneView each time it is asked, so a click seen before
            // the assignment at the next line would get null.
            DelegateFactory.setDelegate(clickListener, () -> fragment.sceneView);
            fragment.sceneView = (ArticlesSceneContract) new ArticlesSceneProvider(() -> fragment, () -> fragment,
                    new ArticlesViewModelProvider(() -> fragment, viewModelFactory),
                    new CacheDatabaseFactory(new LayoutViewProvider(fragment::getLayoutInflater, clickListener, imageLoaderProvider), 1)).get();
        });
        injector(ArticleFragment.class, fragment -> {
            injectFragment(fragment);
            // As MultiRouteFactory's kind 1 reads them.
            ArticleArguments args = new ArticleArguments(fragment.requireArguments().getInt("articleId"));
            ArticleViewModel viewModel = viewModel(fragment, ArticleViewModel.class, () -> new ArticleViewModel(args,
                    new ArticleCacheFactory(new ArticleRemoteSourceFactory(apiServiceProvider, retrofitProvider),
                            new ArticleBackupSourceFactory(backupApiServiceProvider, backupRetrofitProvider)).get(),
                    userRepositoryProvider.get()));
            // The scene gets the memoized image loader directly, not a provider.
            fragment.sceneView = new ArticleScene(fragment, fragment, viewModel, imageLoaderProvider.get());
        });
        injector(DietSelectFragment.class, fragment -> {
            // Sets its fields directly rather than through injectFragment; themeSetter is not
            // among them.
            fragment.androidInjector = androidInjector();
            fragment.tracker = new ScreenTracker();
            fragment.userData = userRepositoryProvider.get();
            fragment.userSession = userRepositoryProvider.get();
            // Only DietSelectViewModelImpl is in this factory's map.
            RootProviderFactory viewModelFactory = new RootProviderFactory(() -> Collections.singletonMap(DietSelectViewModelImpl.class,
                    (Provider<?>) () -> new DietSelectViewModelImpl(new DietRepository(appDatabaseProvider.get()), userRepositoryProvider.get())), 0);
            // The delegate provider reads sceneView when asked, which happens after this
            // assignment.
            fragment.sceneView = (DietSelectView) new DietsSceneFactory(() -> fragment, new ViewModelFactory(() -> fragment, viewModelFactory),
                    new DietListDelegateProvider(fragment::getLayoutInflater, () -> fragment.sceneView)).get();
        });
        injector(DietsFragment.class, fragment -> {
            injectFragment(fragment);
            fragment.viewModel = viewModel(fragment, DietsViewModel.class,
                    () -> new DietsViewModel(new DietRepository(appDatabaseProvider.get()), userRepositoryProvider.get()));
            // One diet's screen (DietFragment, with DietArguments) in the tab's content container, as the tabs are shown.
            fragment.dietDetailProvider = inTab(fragment, DietFragment.class.getName());
            // UserDatabaseFactory kind 1 over the activity yields the store navigator, new on each
            // get.
            fragment.storeDietsProvider = () -> (Navigator) new UserDatabaseFactory(fragment::requireActivity, 1).get();
            fragment.backPressedCallback = ads(fragment);
            fragment.mainViewModel = ((MainActivity) fragment.requireActivity()).viewModel;
            // A provider, so each read takes the fragment's current layout inflater.
            Provider<LayoutInflater> inflater = fragment::getLayoutInflater;
            // The scene reads the view model through a provider and gets its adapter from
            // app.feed.ServiceFactory kind 1 over the four row makers; two of them read sceneView
            // only when they are called.
            fragment.sceneView = (DietsSceneView) new info.zendetia.wcj.module.diets.list.DietsSceneFactory(() -> fragment, () -> fragment, () -> fragment.viewModel,
                    new app.feed.ServiceFactory(() -> new DietAdapter(inflater.get(), fragment.sceneView), new ServiceFactory(inflater, 2),
                            new MultiProvider(inflater, 1), () -> new MissingDietAdapter(inflater.get(), fragment.sceneView), 1)).get();
        });
        injector(DietFragment.class, fragment -> {
            injectFragment(fragment);
            // As MultiRouteFactory's kind 2 reads them.
            DietArguments args = new DietArguments(fragment.requireArguments().getInt("dietId"));
            // viewModel3 is shared: the description and ingredients pages build their own view
            // models over this one.
            fragment.viewModel3 = viewModel(fragment, DietViewModelImpl.class, () -> new DietViewModelImpl(args,
                    new GetDietTask(appDatabaseProvider.get()), new GetDietIngredientsTask(appDatabaseProvider.get()), userRepositoryProvider.get()));
            // The diet limits' buy-diets prompt, as the diets tab opens it.
            fragment.dietRepositoryProvider = () -> (Navigator) new UserDatabaseFactory(fragment::requireActivity, 1).get();
            // ads needs the fragment attached to its activity.
            fragment.lifecycleObserver = ads(fragment);
            // The description and ingredients pages are the diet fragment's own children.
            fragment.sceneView = DietSceneFactory.create(fragment, fragment, fragment.viewModel3,
                    new DietPagerAdapter(app, fragment.getChildFragmentManager()));
        });
        injector(DietDescriptionSceneConfig.class, fragment -> {
            injectFragment(fragment);
            // requireParentFragment throws when there is no parent, and the cast needs it to be a
            // DietFragment; its viewModel3 must already be set when this page's view model is
            // first made.
            DietFragment diet = (DietFragment) fragment.requireParentFragment();
            fragment.sceneView = DietDescriptionSceneFactory.create(fragment, viewModel(fragment, DietDescriptionViewModelImpl.class,
                    () -> new DietDescriptionViewModelImpl(diet.viewModel3)), imageLoaderProvider.get());
        });
        injector(DietIngredientsFragment.class, fragment -> {
            injectFragment(fragment);
            DietFragment diet = (DietFragment) fragment.requireParentFragment();
            // A tapped ingredient opens in the diet's tab, in place of the diet.
            fragment.eventsProvider = inTab(diet, IngredientDetailFragment.class.getName());
            // One adapter for the scene, which asks its provider for it twice (MultiRouteFactory's kind 3 over the rows).
            fragment.sceneView = new DietIngredientsScene(fragment, fragment, viewModel(fragment, DietIngredientsViewModelImpl.class,
                    () -> new DietIngredientsViewModelImpl(diet.viewModel3)), DoubleCheck.lazy(() -> new DietIngredientDelegateAdapter(
                    new DietIngredientsAdapter(fragment.getLayoutInflater(), fragment.sceneView, imageLoaderProvider.get()))));
        });
        injector(EditActivity.class, activity -> {
            injectScreen(activity);
            // As MultiRouteFactory's last kind reads them: a missing query is an empty one.
            EditArguments args = new EditArguments(extras(activity).getString("query", ""));
            // Built only when none is stored, so after recreation the stored model keeps its first
            // query.
            activity.viewModel = viewModel(activity, EditViewModelImpl.class, () -> new EditViewModelImpl(args));
            activity.sceneView = EditSceneFactory.create(activity, activity.viewModel);
        });
        injector(ChooseDietActivity.class, activity -> {
            injectScreen(activity);
            // TermsProviderFactory kind 3 yields the ChooseDietArguments from the extras, the
            // empty bundle when there are none.
            ChooseDietArguments args = (ChooseDietArguments) new TermsProviderFactory(() -> extras(activity), 3).get();
            activity.viewModel = viewModel(activity, ChooseDietViewModelImpl.class,
                    () -> new ChooseDietViewModelImpl(args, new DietRepository(appDatabaseProvider.get())));
            // One adapter for the scene, which asks its provider for it twice (ChooseDietSceneFactory's DoubleCheck).
            activity.sceneView = new ChooseDietScene(activity, activity, activity.viewModel, DoubleCheck.provider(
                    () -> new adapter.DietAdapter(new DietCell(activity.getLayoutInflater(), activity.sceneView),
                            new DietRow(activity.getLayoutInflater(), activity.sceneView))));
        });
        injector(ScannerFragment.class, fragment -> {
            injectFragment(fragment);
            // The scanner's view model gets a product cache taken once, when the model is first
            // built.
            fragment.viewModel = viewModel(fragment, ScannerViewModel2.class,
                    () -> new ScannerViewModel2(productCacheProvider.get(), userRepositoryProvider.get()));
            fragment.editInjector = (Provider) new ScannerEditFactory(() -> fragment, 1);
            fragment.historyInjector = inTab(fragment, ProductFragment.class.getName());
            // ProviderSwitchFactory's last kind (not built yet): the buy-views prompt.
            fragment.fragmentInjector = () -> new BuyProductViewsActivityIntent((AppCompatActivity) fragment.requireActivity());
            // A new history opener on each get, using the fragment's context and parent fragment
            // manager at that moment.
            fragment.sceneInjector = () -> new ScannerHistoryFragmentFactory(fragment.requireContext(), fragment.getParentFragmentManager());
            // Built last, after viewModel is set, since it takes the view model.
            fragment.sceneView = ScannerSceneFactory.create(fragment, fragment, fragment.viewModel);
        });
        injector(ScannerHistoryFragment.class, fragment -> {
            injectFragment(fragment);
            // Both history sources read the same memoized user database.
            fragment.viewModel = viewModel(fragment, ScannerHistoryViewModelImpl.class,
                    () -> new ScannerHistoryViewModelImpl(new PrimarySource(userDatabaseProvider.get()),
                            new SecondarySource(userDatabaseProvider.get())));
            // A product picked from history opens in the history screen's parent fragment manager.
            fragment.injector = inTab(fragment, ProductFragment.class.getName());
            fragment.lifecycleObserver = ads(fragment);
            // The history adapter is built once, on first use, and reads sceneView then.
            fragment.sceneView = new ScannerHistoryScene(fragment, fragment, fragment.viewModel, DoubleCheck.lazy(() -> new HistoryProductDelegate(
                    new HistoryProductAdapter(fragment.getLayoutInflater(), fragment.sceneView, imageLoaderProvider.get()))));
        });
        injector(ProductFragment.class, fragment -> {
            injectFragment(fragment);
            // As DietIngredientsArgumentsFactory's product kind reads them (ProductArguments' keys).
            Bundle arguments = fragment.requireArguments();
            // Missing keys give false, 0 or null; the ingredients list and labels are null too
            // when absent.
            ProductArguments args = new ProductArguments(arguments.getBoolean("fromHistory"), arguments.getInt("productId"),
                    arguments.getString("code"), arguments.getString("name"), arguments.getString("packSize"),
                    arguments.getString("nutriScore"), arguments.getString("photoFilename"), arguments.getParcelableArrayList("ingredients"),
                    arguments.getStringArrayList("label"), arguments.getString("buyPhotoUrl"), arguments.getString("buyUrl"));
            // Every use case is built only when the view model is first made; after recreation the
            // stored model is returned and these are not built.
            fragment.viewModel = viewModel(fragment, IngredientScanViewModel.class, () -> new IngredientScanViewModel(args,
                    new GetAllCategoriesUseCase(appDatabaseProvider.get()), new GetAllIngredientsUseCase(appDatabaseProvider.get()),
                    new ActiveDietsUseCase(appDatabaseProvider.get(), userRepositoryProvider.get()),
                    new GroupedDietsIngredientsUseCase(appDatabaseProvider.get()),
                    new InsertScanHistoryUseCase(userDatabaseProvider.get()), productCacheProvider.get(), userRepositoryProvider.get()));
            fragment.lifecycleObserver = ads(fragment);
            // A label word opens the ingredients tab's search for it, an ingredient its detail, in the tab's container.
            Provider<Navigator> ingredientsTab = inTab(fragment, IngredientsTabFragment.class.getName());
            // Each dispatch asks the provider for a new navigator, so the target is resolved
            // against the fragment's parent fragment manager at tap time.
            fragment.ingredientsTabDispatcher = () -> tabArguments -> ingredientsTab.get().navigate(tabArguments);
            Provider<Navigator> ingredient = inTab(fragment, IngredientDetailFragment.class.getName());
            fragment.quantityDispatcher = () -> ingredientArguments -> ingredient.get().navigate(ingredientArguments);
            Provider<LayoutInflater> inflater = fragment::getLayoutInflater;
            // The adapter is built once on first use; the lambda casts sceneView, so it must not
            // run before the scene is assigned.
            fragment.sceneView = new ProductScene(fragment, fragment, fragment.viewModel, imageLoaderProvider.get(), DoubleCheck.lazy(() -> {
                ProductScene scene = (ProductScene) fragment.sceneView;
                return new ProductAdapter(new ProductIngredientDelegate(inflater.get(), scene, imageLoaderProvider.get()),
                        new ProductLabelDelegate(inflater.get(), scene), new ProductHeaderAdapter(inflater.get()),
                        new ProductIngredientInfluenceDelegate(inflater.get(), scene, imageLoaderProvider.get()),
                        new ProductRateDelegate(inflater.get(), scene), new app.ui.provider.DietAdapter(inflater.get(), scene),
                        new ProductDietsHeaderAdapter(inflater.get()));
            }));
        });
        injector(SettingsActivity.class, activity -> {
            injectScreen(activity);
            // The push topic cache is built through the factory's get only when the view model is
            // first made.
            activity.sceneView = new SettingsScene(activity, activity,
                    viewModel(activity, PushTopicsViewModel.class, () -> new PushTopicsViewModel(pushTopicCacheFactory.get())));
        });
        injector(RemoveAdsActivity.class, activity -> {
            injectScreen(activity);
            // The same repository every screen gets.
            activity.userManager = userRepositoryProvider.get();
            activity.eventsProvider = () -> new ShopActivityProvider(activity);
            activity.sceneView = RemoveAdsSceneFactory.newInstance(activity, activity,
                    viewModel(activity, RemoveAdsViewModelImpl.class, RemoveAdsViewModelProvider.InstanceHolder.instance));
        });
        injector(BuyDietsActivity.class, activity -> {
            injectScreen(activity);
            activity.eventsProvider = () -> new ShopActivityProvider(activity);
            // The same factory class as the app database, here kind 2, which yields DietsArgs from
            // the extras.
            DietsArgs args = (DietsArgs) new DatabaseFactoryM0(() -> extras(activity), 2).get();
            activity.sceneView = BuyDietsSceneFactory.newInstance(activity, activity,
                    viewModel(activity, BuyDietsViewModelImpl.class, () -> new BuyDietsViewModelImpl(args)));
        });
        injector(BuyProductViewsActivity.class, activity -> {
            injectScreen(activity);
            activity.eventsProvider = () -> new ShopActivityProvider(activity);
            // The provider receives the setting cache as a factory and the repository as a
            // provider.
            activity.viewModel = viewModel(activity, BuyProductViewsViewModelImpl.class,
                    new BuyProductViewsViewModelProvider(userRepositoryProvider, settingCacheFactory));
            // The scene takes the view model assigned just above.
            activity.sceneView = BuyProductViewsSceneFactory.newInstance(activity, activity, activity.viewModel);
        });
        injector(ShopActivity.class, activity -> {
            injectScreen(activity);
            // The memoized store client, the same one main receives.
            activity.billing = storeClientProvider.get();
            // The offer the shop is opened for, from the intent's "product" (TermsProviderFactory's shop mode).
            ShopAction args = (ShopAction) new TermsProviderFactory(() -> extras(activity), 4).get();
            activity.viewModel = viewModel(activity, ShopViewModelImpl.class, () -> new ShopViewModelImpl(args,
                    storeClientProvider.get(), userRepositoryProvider.get(), userRepositoryProvider.get(), settingCacheFactory.get()));
            activity.sceneView = ShopSceneFactory.create(activity, activity, activity.viewModel);
        });
    }

    /** Maps an activity class to the injector that fills its fields. */
    private <T> void injector(Class<T> type, AndroidInjector<T> injector) {
        // The factory ignores the instance it gets and always returns the same injector, which
        // then gets the instance through inject; the cast is unchecked.
        injectorFactories.put(type, () -> (AndroidInjector.Factory<T>) instance -> injector);
    }

    /**
     * The screen's intent extras, or an empty bundle: ProviderSwitchFactory's kind 0, which does not compile yet (its
     * other kinds need the ingredient detail screen).
     */
    private static Bundle extras(Activity activity) {
        // getExtras returns null for an intent without extras.
        Bundle extras = activity.getIntent().getExtras();
        // Bundle.EMPTY is shared and immutable, so readers get only defaults and must not write to
        // it.
        return extras != null ? extras : Bundle.EMPTY;
    }

    /**
     * Opens a screen by class name in the container of the fragment's tab, as the main screen shows its tabs. Stands
     * for navigations whose first-commit factories are not built (ProductHelperFactory's ProductPagerAdapter for the
     * product, and its label words' ingredients-tab search; the diet's screen; the ingredient's detail)
     * and for CategoryPagerAdapter, which names the detail.
     */
    private static Provider<Navigator> inTab(Fragment fragment, String className) {
        // A new NavigationItem per get; requireContext and getParentFragmentManager throw if the
        // fragment is no longer attached when the navigator is asked for.
        return () -> new NavigationItem(fragment.requireContext(), fragment.getParentFragmentManager()) {
            @Override
            public String getTargetName() {
                // The only override: the navigator opens whatever class name it was given.
                return className;
            }
        };
    }

    /** The fields every screen of app.ui.BaseScene2 reads. */
    private void injectScreen(BaseScene2<?, ?> activity) {
        // Each screen gets its own injector over the shared factory map, and its own error
        // recorder and tracker.
        activity.androidInjector = androidInjector();
        activity.errorHandler = new CrashRecorder();
        activity.screenTracker = new ScreenTracker();
        activity.userData = userRepositoryProvider.get();
    }

    /** The fields every fragment of app.ui.BaseFragment reads. */
    private void injectFragment(BaseFragment<?, ?> fragment) {
        fragment.androidInjector = androidInjector();
        // ServiceFactory kind 0 over the activity yields the theme setter; the activity is read
        // when this runs, so the fragment must be attached.
        fragment.themeSetter = (ThemeSetter) new ServiceFactory(() -> fragment.requireActivity(), 0).get();
        fragment.tracker = new ScreenTracker();
        // The same repository instance fills both fields.
        fragment.userData = userRepositoryProvider.get();
        fragment.userSession = userRepositoryProvider.get();
    }

    /**
     * A fragment's banner and interstitials: the banner (id adView) is looked up in the fragment's current view,
     * which is made again each time a tab is shown; a closed interstitial may offer removing ads.
     */
    private AdsViewManager ads(Fragment fragment) {
        // Needs the fragment attached; the returned manager keeps this activity for the remove-ads
        // prompt.
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        // fragment::getView gives the view when asked, and null while the fragment has none.
        return new AppAdsViewManager(fragment::getView, userRepositoryProvider.get(), activity, () -> new RemoveAdsActivityIntent(activity));
    }

    /** The screen's view model, kept across configuration changes as the first commit's view-model providers do. */
    private <V extends ViewModel> V viewModel(ViewModelStoreOwner activity, Class<V> type, Provider<?> provider) {
        // If the owner's store already holds a V, the factory is not called and the provider is
        // ignored; the model is keyed by its class, so a screen has one model per type.
        return new ViewModelProvider(activity, new ViewModelProviderFactory(Collections.singletonMap(type, (Provider) provider))).get(type);
    }

    public DispatchingAndroidInjector<Object> androidInjector() {
        // A new dispatcher on each call over the class map, with no string-keyed entries;
        // injecting a class not registered above throws IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    @Override
    public void inject(App instance) {
        // The app gets the dispatcher over all the injectors the constructor registered.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
        // Forwards to the memoized provider, so the app sees the same repository as every screen.
        instance.userProvider = userRepositoryProvider::get;
        // The worker factory wraps the map that holds only UpdateWorker.
        instance.workerFactory = new DietIngredientDaoContract(workerFactories);
    }
}
