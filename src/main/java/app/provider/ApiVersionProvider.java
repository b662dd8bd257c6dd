/*
 * Supplies the fixed API version string "2.0" on every get(); Holder keeps one shared instance.
 */
package app.provider;

import app.inject.TypedProvider;

public final class ApiVersionProvider implements TypedProvider {

  @Override
  public final Object get() {
    return "2.0";
  }

  public static final class Holder {

    public static final ApiVersionProvider INSTANCE = new ApiVersionProvider();
  }
}
