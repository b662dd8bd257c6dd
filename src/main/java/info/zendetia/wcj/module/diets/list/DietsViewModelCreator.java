/*
 * Dependency factory that creates a new DietsViewModel on every get() from the current repository
 * providers. Because the constructor loads user data and subscribes at once, each call starts its
 * own work.
 */
package info.zendetia.wcj.module.diets.list;

import dagger.internal.Factory;
import info.zendetia.food.data.user.UserDao;
import javax.inject.Provider;
import providers.DietRepositoryProvider;
import repository.DietRepository;

public final class DietsViewModelCreator implements Factory {

    public final Provider<DietRepository> dietRepositoryProvider;
    public final Provider<UserDao> userRepositoryProvider;

    /**
     * The diet repository provider arrives as the concrete DietRepositoryProvider type and is
     * stored as a plain Provider of the repository.
     */
    public DietsViewModelCreator(
            DietRepositoryProvider dietRepositoryProvider,
            Provider userRepositoryProvider) {
        this.dietRepositoryProvider = dietRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public final Object get() {
        DietRepository dietRepository = dietRepositoryProvider.get();
        UserDao userRepository = userRepositoryProvider.get();
        return new DietsViewModel(
            dietRepository,
            userRepository
        );
    }
}
