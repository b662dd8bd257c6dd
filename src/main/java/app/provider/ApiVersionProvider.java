package app.provider;

import dagger.internal.Factory;

/**
 * Supplies the version string "2.0". Holder keeps one shared instance.
 */
public final class ApiVersionProvider implements Factory<String> {

  @Override
  public final String get() {
    return "2.0";
  }

  public static final class Holder {

    public static final ApiVersionProvider INSTANCE = new ApiVersionProvider();
  }
}
