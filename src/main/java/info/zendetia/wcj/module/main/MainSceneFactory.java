package info.zendetia.wcj.module.main;

import app.inject.TypedProvider;

public final class MainSceneFactory implements TypedProvider<MainScene> {

  /**
   * Static helper that builds a new scene on every call.
   */
  public static MainScene get(MainActivity activity, MainViewModel viewModel) {
    return new MainScene(activity, viewModel);
  }
}
