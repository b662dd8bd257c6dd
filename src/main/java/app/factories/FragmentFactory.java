/*
 * Builds, on each get() call, either a UserDatabaseStore around the user database when kind is 0,
 * or an IngredientsPagerAdapter around a Fragment for any other kind.
 */
package app.factories;

import androidx.fragment.app.Fragment;

import info.zendetia.wcj.database.UserDatabase;
import ingredients.tab.IngredientsPagerAdapter;

public final class FragmentFactory implements ib.d_2 {

    public final int kind;
    public final de.a_2 provider;

    public FragmentFactory(de.a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The kind is fixed at construction and must agree with what the provider returns;
        // otherwise the cast below throws ClassCastException.
        switch (kind) {
            case 0:
                UserDatabase userDatabase = (UserDatabase) this.provider.get();
                UserDatabaseStore userDatabaseStore = new UserDatabaseStore(userDatabase);
                return userDatabaseStore;
            default:
                Fragment fragment = (Fragment) this.provider.get();
                IngredientsPagerAdapter ingredientsPagerAdapter = new IngredientsPagerAdapter(fragment);
                return ingredientsPagerAdapter;
        }
    }
}
