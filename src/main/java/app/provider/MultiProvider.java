package app.provider;

import android.view.LayoutInflater;

import androidx.appcompat.widget.n_2;
import androidx.fragment.app.Fragment;

import app.diets.list.NoActiveDietsAdapter;
import app.filter.FilterLauncher;

import app.inject.TypedProvider;

import di.Lazy;

import http.RestClient;

/**
 * Three kinds share one lazy source: 0 builds the API service, 1 an adapter from a LayoutInflater,
 * and any other value a FilterLauncher from a Fragment.
 */
public final class MultiProvider implements TypedProvider {

  public final int kind;
  public final Lazy source;

  public MultiProvider(Lazy source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    // A source holding the wrong type for its kind throws ClassCastException.
    switch (kind) {
      case 0: {
        ApiService api = (ApiService) ((RestClient) source.get()).createService();
        n_2.j(api);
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
