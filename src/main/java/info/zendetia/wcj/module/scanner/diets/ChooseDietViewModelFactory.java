/*
 * Supplies the diet choice view model on each get call. It reads the activity and the injected
 * factory, builds a k0_2 from them, and asks it for a ChooseDietViewModelImpl. The object is
 * passed to n_2.j before it is returned.
 */
package info.zendetia.wcj.module.scanner.diets;

import androidx.lifecycle.k0_2;

import factory.Factory;

import injection.ViewModelFactoryProvider;

import lazy.Lazy;

public final class ChooseDietViewModelFactory implements Factory {

    public final Lazy<ChooseDietActivity> activityProvider;

    public final Lazy<k0_2.a_2> viewModelFactoryProvider;

    public ChooseDietViewModelFactory(
            Lazy activityProvider,
            ViewModelFactoryProvider viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public final Object get() {
        ChooseDietActivity activity = activityProvider.get();
        k0_2.a_2 viewModelFactory = viewModelFactoryProvider.get();
        ChooseDietViewModel viewModel = new k0_2(activity, viewModelFactory).a(ChooseDietViewModelImpl.class);
        androidx.appcompat.widget.n_2.j(viewModel);
        return viewModel;
    }
}
