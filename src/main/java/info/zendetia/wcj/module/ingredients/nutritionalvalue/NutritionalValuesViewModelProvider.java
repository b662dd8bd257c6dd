/*
 * Provider that returns the NutritionalValuesViewModelImpl scoped to the activity.
 * ViewModelProvider hands back the instance already stored for that activity and creates one
 * through the supplied factory only on the first request, so the list survives configuration
 * changes.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import app.inject.TypedProvider;

import javax.inject.Provider;

import app.injection.RootProviderFactory;

public final class NutritionalValuesViewModelProvider implements TypedProvider {

  public final Provider<NutritionalValuesActivity> activityProvider;

  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public NutritionalValuesViewModelProvider(Provider activityProvider,
                                            RootProviderFactory factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    NutritionalValuesActivity activity = activityProvider.get();
    ViewModelProvider.Factory factory = factoryProvider.get();
    NutritionalValuesViewModel viewModel = new ViewModelProvider(activity,
        factory).get(NutritionalValuesViewModelImpl.class);
    // Throws if the lookup yields null, so callers of get() never receive null.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
