/*
 * Builds a new TermsPresenterImpl on each get, taking the arguments from the EditModeFactory and
 * the user DAO and user actions from their providers.
 */
package info.zendetia.wcj.module.main.terms;

import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserDao;

import app.inject.TypedProvider;

import app.injection.EditModeFactory;

import javax.inject.Provider;

public final class TermsPresenterProvider implements TypedProvider {

    public final Provider<TermsArguments> presenterProvider;
    public final Provider<UserDao> userRepoProvider;
    public final Provider<UserActions> settingsProvider;

    /**
     * The raw providers must yield a UserDao and a UserActions, because get passes their results
     * straight to the presenter constructor.
     */
    public TermsPresenterProvider(EditModeFactory presenterFactory, Provider userRepoProvider, Provider settingsProvider) {
        this.presenterProvider = presenterFactory;
        this.userRepoProvider = userRepoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new TermsPresenterImpl(presenterProvider.get(), userRepoProvider.get(), settingsProvider.get());
    }
}
