/*
 * Gives the backup API base URL, read from the wcj.api.backup.url system property on every get()
 * and falling back to a built-in default when the property is unset; Holder keeps one shared
 * instance.
 */
package app.provider;

import app.inject.TypedProvider;

public final class AlternateBaseUrlProvider implements TypedProvider {

  @Override
  public final Object get() {
    return System.getProperty("wcj.api.backup.url", "https://secondary-host.example");
  }

  public static final class Holder {

    public static final AlternateBaseUrlProvider INSTANCE = new AlternateBaseUrlProvider();
  }
}
