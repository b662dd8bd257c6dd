/*
 * Provides the diet screen's view model by asking a ViewModelProvider scoped to the fragment for a
 * DietViewModelImpl, built with the supplied factory.
 */
package info.zendetia.wcj.module.diets.detail;

import androidx.lifecycle.ViewModelProvider;

public final class DietViewModelProvider
        implements ib.d_2
{

    public final de.a_2<DietFragment> sceneProvider;
    public final de.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;


    public DietViewModelProvider(ib.e_2 sceneProvider,
                                 ib.d_2 viewModelFactoryProvider)
    {
        this.sceneProvider = sceneProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public final Object get()
    {
        DietFragment fragment = sceneProvider.get();
        ViewModelProvider.Factory factory = viewModelFactoryProvider.get();
        // Because it is scoped to the fragment, the same instance comes back for as long as that
        // fragment's store lives; the factory is used only when none exists yet.
        DietViewModel viewModel = new ViewModelProvider(fragment, factory).get(DietViewModelImpl.class);
        androidx.appcompat.widget.n_2.j(viewModel);
        return viewModel;
    }
}
