package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import androidx.lifecycle.ViewModelProvider;

import app.inject.TypedProvider;

import provision.InstanceProvider;

import viewmodel.ViewModelFactoryProvider;

public final class NutritionalValuesViewModelProvider implements TypedProvider {

  public final InstanceProvider<NutritionalValuesActivity> activityProvider;

  public final InstanceProvider<ViewModelProvider.Factory> factoryProvider;

  public NutritionalValuesViewModelProvider(InstanceProvider activityProvider,
                                            ViewModelFactoryProvider factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * An activity-scoped ViewModelProvider returns the same instance across configuration changes.
   * The factory runs only when no instance exists yet.
   */
  @Override
  public final Object get() {
    NutritionalValuesActivity activity = activityProvider.get();
    ViewModelProvider.Factory factory = factoryProvider.get();
    NutritionalValuesViewModel viewModel = new ViewModelProvider(activity,
        factory).get(NutritionalValuesViewModelImpl.class);
    androidx.appcompat.widget.n_2.j(viewModel);
    return viewModel;
  }
}
