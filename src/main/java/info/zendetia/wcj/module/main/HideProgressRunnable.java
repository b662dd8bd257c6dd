/*
 * Deferred call that sets the main view model's new-article flag to false; it is posted to the
 * navigation view when the articles tab is chosen.
 */
package info.zendetia.wcj.module.main;

public final class HideProgressRunnable implements Runnable {

  public final MainActivity activity;

  public HideProgressRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.viewModel.hideProgress();
  }
}
