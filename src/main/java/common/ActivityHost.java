package common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the activity that ScopedProvider's non-API kind is given.
 */
public final class ActivityHost {

  public final AppCompatActivity activity;

  public ActivityHost(AppCompatActivity activity) {
    this.activity = activity;
  }
}
