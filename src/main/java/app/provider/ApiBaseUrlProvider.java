/*
 * Gives the main API base URL, read from the wcj.api.url system property on every get() with a
 * built-in default when it is unset; Holder keeps one shared instance.
 */
package app.provider;

import app.inject.TypedProvider;

public final class ApiBaseUrlProvider implements TypedProvider {

  @Override
  public final Object get() {
    return System.getProperty("wcj.api.url", "https://primary-host.example");
  }

  public static final class Holder {

    public static final ApiBaseUrlProvider INSTANCE = new ApiBaseUrlProvider();
  }
}
