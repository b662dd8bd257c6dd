package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import nutrition.NutritionalValueAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.inject.LazyProviders;
import app.inject.TypedProvider;

import info.zendetia.wcj.module.articles.detail.AdapterProvider;

import provision.InstanceProvider;

public final class NutritionalValuesSceneFactory implements TypedProvider {

  public final InstanceProvider<AppCompatActivity> activityProvider;

  public final InstanceProvider<NutritionalValuesCallback> callbackProvider;

  public final InstanceProvider<NutritionalValuesViewModel> viewModelProvider;

  public final InstanceProvider<NutritionalValueAdapter> adapterProvider;

  public NutritionalValuesSceneFactory(InstanceProvider activityProvider,
                                       InstanceProvider callbackProvider,
                                       InstanceProvider viewModelProvider,
                                       AdapterProvider adapterProvider) {
    this.activityProvider = activityProvider;
    this.callbackProvider = callbackProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Each call builds a new scene. Activity, callback and view model are resolved immediately,
   * while the adapter is passed only as a lazy instance.
   */
  @Override
  public final Object get() {
    return new NutritionalValuesScene(activityProvider.get(),
        callbackProvider.get(),
        viewModelProvider.get(),
        LazyProviders.lazy(adapterProvider));
  }
}
