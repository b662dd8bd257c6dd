/*
 * Provider that builds a new NutritionalValuesScene on each get(). Activity, callback and view
 * model are pulled from their providers at that moment, and the adapter provider is wrapped in a
 * Lazy.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import nutrition.NutritionalValueAdapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DoubleCheck;
import app.inject.TypedProvider;

import info.zendetia.wcj.module.articles.detail.AdapterProvider;

import javax.inject.Provider;

public final class NutritionalValuesSceneFactory implements TypedProvider {

  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<NutritionalValuesCallback> callbackProvider;

  public final Provider<NutritionalValuesViewModel> viewModelProvider;

  public final Provider<NutritionalValueAdapter> adapterProvider;

  /**
   * The first three arguments are raw Providers assigned to typed fields, so their element types
   * are not checked here.
   */
  public NutritionalValuesSceneFactory(Provider activityProvider,
                                       Provider callbackProvider,
                                       Provider viewModelProvider,
                                       AdapterProvider adapterProvider) {
    this.activityProvider = activityProvider;
    this.callbackProvider = callbackProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public final Object get() {
    // DoubleCheck.lazy defers creating the adapter until the scene first asks for it, then keeps
    // that one instance for this scene. The other three dependencies are resolved eagerly.
    return new NutritionalValuesScene(activityProvider.get(),
        callbackProvider.get(),
        viewModelProvider.get(),
        DoubleCheck.lazy(adapterProvider));
  }
}
