package app.provider;

import androidx.appcompat.widget.n_2;

import app.inject.TypedProvider;

import common.ActivityHost;

import di.Lazy;

import http.RestClient;

/**
 * Builds one of two objects from the same lazy source, chosen by kind: 0 yields the API service,
 * and any other value yields an ActivityHost.
 */
public final class ScopedProvider implements TypedProvider {

  public final int kind;
  public final Lazy source;

  public ScopedProvider(Lazy source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    // source must hold the type this kind casts to, or get() throws ClassCastException.
    switch (kind) {
      case 0: {
        ApiService api = (ApiService) ((RestClient) source.get()).createService();
        n_2.j(api);
        return api;
      }
      default: {
        androidx.appcompat.app.c_2 activity = (androidx.appcompat.app.c_2) source.get();
        return new ActivityHost(activity);
      }
    }
  }
}
