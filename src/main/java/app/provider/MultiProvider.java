/*
 * Builds a new object on each get() from what source supplies, with kind choosing which one. Kind
 * 0 creates the ApiService from a Retrofit, kind 1 builds a NoActiveDietsAdapter from a
 * LayoutInflater, and any other value builds a FilterLauncher for a Fragment. source must supply
 * the type its kind expects, since each branch casts it without a check.
 */
package app.provider;

import android.view.LayoutInflater;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;

import app.diets.list.NoActiveDietsAdapter;
import app.filter.FilterLauncher;

import app.inject.TypedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MultiProvider implements TypedProvider {

  public final int kind;
  public final Provider source;

  public MultiProvider(Provider source, int kind) {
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
      case 1: {
        LayoutInflater inflater = (LayoutInflater) source.get();
        return new NoActiveDietsAdapter(inflater);
      }
      default: {
        Fragment fragment = (Fragment) source.get();
        return new FilterLauncher(fragment);
      }
    }
  }
}
