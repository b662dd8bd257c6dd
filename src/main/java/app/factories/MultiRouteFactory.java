/*
 * Builds one of seven objects on each get() call, chosen by the kind fixed at construction and
 * always from the one value the provider returns. Kinds 0, 3, 4 and 5 wrap that value in a new
 * repository, delegate adapter, interactor or tutorial launcher. Kinds 1 and 2 read a required
 * integer id from a Bundle, and every other kind reads an optional search query from a Bundle. The
 * value's type must match the kind, or the cast throws ClassCastException.
 */
package app.factories;

import android.os.Bundle;

import app.tutorial.TutorialLauncher;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.articles.detail.ArticleArguments;
import info.zendetia.wcj.module.diets.detail.DietArguments;
import info.zendetia.wcj.module.scanner.edit.EditArguments;
import ingredients.DietIngredientDelegateAdapter;
import ingredients.DietIngredientsAdapter;
import interactors.RepositoryInteractor;

public final class MultiRouteFactory implements ib.d_2 {

    public final int kind;
    public final de.a_2 provider;

    public MultiRouteFactory(de.a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                AppDatabaseRepository repository = new AppDatabaseRepository(appDatabase);
                return repository;
            case 1:
                Bundle bundle = (Bundle) this.provider.get();
                // When articleId is absent the code throws IllegalArgumentException instead of
                // letting getInt default to 0.
                if (bundle.containsKey("articleId")) {
                    ArticleArguments articleArguments = new ArticleArguments(bundle.getInt("articleId"));
                    return articleArguments;
                } else {
                    throw new IllegalArgumentException("Missing articleId".toString());
                }
            case 2:
                Bundle bundle2 = (Bundle) this.provider.get();
                // Same rule as kind 1: without dietId the factory throws rather than build
                // arguments for id 0.
                if (bundle2.containsKey("dietId")) {
                    DietArguments dietArguments = new DietArguments(bundle2.getInt("dietId"));
                    return dietArguments;
                } else {
                    throw new IllegalArgumentException("Missing dietId".toString());
                }
            case 3:
                DietIngredientsAdapter dietIngredientsAdapter = (DietIngredientsAdapter) this.provider.get();
                DietIngredientDelegateAdapter dietIngredientDelegateAdapter = new DietIngredientDelegateAdapter(dietIngredientsAdapter);
                return dietIngredientDelegateAdapter;
            case 4:
                // Kind 4 expects the provider to return an AppDatabaseRepository, the same type
                // that kind 0 builds.
                AppDatabaseRepository repository2 = (AppDatabaseRepository) this.provider.get();
                RepositoryInteractor interactor = new RepositoryInteractor(repository2);
                return interactor;
            case 5:
                androidx.appcompat.app.c_2 appCompat = (androidx.appcompat.app.c_2) this.provider.get();
                TutorialLauncher tutorialLauncher = new TutorialLauncher(appCompat);
                return tutorialLauncher;
            default:
                Bundle bundle3 = (Bundle) this.provider.get();
                // Unlike the id cases, a missing query is not an error: getString falls back to
                // the empty string for an absent key or a null value, so EditArguments never
                // receives null here.
                String string = bundle3.getString("query", "");
                EditArguments editArguments = new EditArguments(string);
                return editArguments;
        }
    }
}
