/*
 * Provider for MainScene. The instance get() resolves activity and view model from their providers
 * and builds a new scene each time; the static get does the same from given values.
 */
package info.zendetia.wcj.module.main;

import app.inject.TypedProvider;

import javax.inject.Provider;

public final class MainSceneFactory implements TypedProvider<MainScene> {

  public final Provider<MainActivity> activityProvider;
  public final Provider<MainViewModel> viewModelProvider;

  public MainSceneFactory(Provider<MainActivity> activityProvider, Provider<MainViewModel> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MainScene get() {
    return get(activityProvider.get(), viewModelProvider.get());
  }

  public static MainScene get(MainActivity activity, MainViewModel viewModel) {
    return new MainScene(activity, viewModel);
  }
}
