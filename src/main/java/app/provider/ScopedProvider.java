/*
 * Builds a new object on each get() from what source supplies, with kind choosing which one. Kind
 * 0 creates the ApiService from a Retrofit, and any other value wraps an AppCompatActivity in an
 * ActivityHost. source must supply the type its kind expects, since the casts are unchecked.
 */
package app.provider;

import dagger.internal.Preconditions;

import app.inject.TypedProvider;

import common.ActivityHost;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScopedProvider implements TypedProvider {

  public final int kind;
  public final Provider source;

  public ScopedProvider(Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        ApiService api = (ApiService) ((Retrofit) source.get()).create(ApiService.class);
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      default: {
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) source.get();
        return new ActivityHost(activity);
      }
    }
  }
}
