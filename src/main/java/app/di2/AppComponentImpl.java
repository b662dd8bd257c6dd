package app.di2;

import android.content.Context;

import androidx.room.Room;
import androidx.work.ListenableWorker;

import app.provider.GsonProvider;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import di.ChildWorkerFactory;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.food.data.user.UserRepositoryFactory;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.database.UserDatabase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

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

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();
    public final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<?>>> workerFactories = new LinkedHashMap<>();

    public AppComponentImpl(App app) {
        this.app = app;
        this.contextProvider = InstanceFactory.create(app);
        this.gsonProvider = DoubleCheck.provider(GsonProvider.Holder.INSTANCE);
        this.appDatabaseProvider = DoubleCheck.provider(() -> Room.databaseBuilder(app, AppDatabase.class, "wcj2.1.db").build());
        this.userDatabaseProvider = DoubleCheck.provider(() -> Room.databaseBuilder(app, UserDatabase.class, "wcj2-user.db")
                .addMigrations(UserDatabase.MIGRATION_1_2, UserDatabase.MIGRATION_2_3).build());
        this.preferenceStoreProvider = DoubleCheck.provider(() -> new PreferenceStore(app));
        this.userRepositoryProvider = DoubleCheck.provider(new UserRepositoryFactory(gsonProvider, userDatabaseProvider, appDatabaseProvider, preferenceStoreProvider));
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
