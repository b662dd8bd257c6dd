package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import x8.c_2;

/**
 * Holds whether data collection is enabled by default.
 *
 * <p>A value stored in the shared preferences wins. Without one, the manifest meta-data flag is
 * used, and without that, data collection is enabled.
 */
public final class DataCollectionConfig {

  public final c_2 settings;
  public final boolean enabled;

  /**
   * The enabled flag is resolved once, here; later changes to the stored preference or the
   * manifest are not seen by this instance.
   */
  public DataCollectionConfig(Context context, String name, c_2 settings) {
    // Touches the helper class's static state before the context is resolved.
    Object lock = f0.a_2.a;
    Context storageContext = f0.a_2.d_2.a(context);
    // The file name ends with the given name, so each name keeps its own stored flag.
    SharedPreferences preferences =
      storageContext.getSharedPreferences("com.google.firebase.common.prefs" + ":" + name, Context.MODE_PRIVATE);

    this.settings = settings;
    this.enabled = init(storageContext, preferences);
  }

  private static boolean init(Context context, SharedPreferences preferences) {
    // Check if the user has previously set a mode.
    if (preferences.contains("firebase_data_collection_default_enabled")) {
      // The default of true is never used, because the key was just found present.
      return preferences.getBoolean("firebase_data_collection_default_enabled", true);
    }

    // Check the manifest for a flag.
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo applicationInfo =
          packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null
          && applicationInfo.metaData != null
          && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
          // A manifest value that is not a boolean reads as false.
          return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
        }
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    return true;
  }
}
