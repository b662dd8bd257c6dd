/*
 * Builds one of two objects each time get() is called, chosen by the kind fixed at construction:
 * kind 0 creates a DietViewModelImpl, and any other kind creates a CategoryScene. The same four
 * providers feed both cases, so their field names fit neither case fully. For kind 0 the fragment
 * provider yields the DietArguments, and the repository and presenter providers yield the two
 * loading tasks.
 */
package info.zendetia.wcj.module.diets.detail;

import androidx.fragment.app.Fragment;

import app.factories.GetDietIngredientsTask;
import app.factories.GetDietTask;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.module.ingredients.category.CategoryScene;
import app.category.CategoryClickListener;
import app.category.CategoryViewModel;

public final class DietModuleFactory
        implements ib.d_2
{

    /**
     * Selects which object get() builds; it is set once and never changed.
     */
    public final int kind;
    public final de.a_2 fragmentProvider;
    public final de.a_2 repositoryProvider;
    public final de.a_2 presenterProvider;
    public final de.a_2 userRepositoryProvider;


    public DietModuleFactory(de.a_2 fragmentProvider,
                             de.a_2 repositoryProvider,
                             de.a_2 presenterProvider,
                             de.a_2 userRepositoryProvider,
                             int kind)
    {
        this.kind = kind;
        this.fragmentProvider = fragmentProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public final Object get()
    {
        // Each call reads fresh values from the providers, so two calls return two distinct
        // objects.
        int i = kind;
        de.a_2 userRepositoryProvider = this.userRepositoryProvider;
        de.a_2 presenterProvider = this.presenterProvider;
        de.a_2 repositoryProvider = this.repositoryProvider;
        de.a_2 fragmentProvider = this.fragmentProvider;
        switch (i)
        {
            case 0:
                return new DietViewModelImpl(((DietArguments) fragmentProvider.get()),
                                             (GetDietTask) repositoryProvider.get(),
                                             (GetDietIngredientsTask) presenterProvider.get(),
                                             (UserDao) userRepositoryProvider.get()
                );
            // Runs for any kind other than 0; the last provider is passed through ib.c_2.a rather
            // than read.
            default:
                return new CategoryScene((Fragment) fragmentProvider.get(),
                                         (CategoryClickListener) repositoryProvider.get(),
                                         (CategoryViewModel) presenterProvider.get(),
                                         ib.c_2.a(userRepositoryProvider)
                );
        }
    }
}
