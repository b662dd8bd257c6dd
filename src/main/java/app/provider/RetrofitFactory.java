package app.provider;

import calladapter.RxCallAdapterFactory;

import com.google.gson.Gson;

import converter.GsonConverter;

import di.Lazy;

import http.RestClient;

import java.util.Objects;

import net.HttpClient;

import app.inject.TypedProvider;

/**
 * Assembles a RestClient from a lazily supplied Gson, HTTP client and base URL. Each get() builds
 * a new client.
 */
public final class RetrofitFactory implements TypedProvider {

  public final Lazy<Gson> gson;

  public final Lazy<HttpClient> client;

  public final Lazy<String> baseUrl;

  public RetrofitFactory(
      Lazy<Gson> gson, Lazy<HttpClient> client, Lazy<String> baseUrl) {
    this.gson = gson;
    this.client = client;
    this.baseUrl = baseUrl;
  }

  @Override
  public final Object get() {
    Gson gson = this.gson.get();
    HttpClient client = this.client.get();
    String baseUrl = this.baseUrl.get();
    RestClient.Builder builder = new RestClient.Builder();
    // The base URL is applied before the Gson check, so a null Gson fails after the builder is
    // already partly set.
    builder.baseUrl(baseUrl);
    if (gson == null) {
      throw new NullPointerException("gson == null");
    }
    GsonConverter converter = new GsonConverter(gson);
    builder.converterFactories.add(converter);
    // A null client also throws NullPointerException, with a message in the same form as the Gson
    // check.
    Objects.requireNonNull(client, "client == null");
    builder.client = client;
    RxCallAdapterFactory callAdapterFactory = new RxCallAdapterFactory();
    builder.callAdapterFactories.add(callAdapterFactory);
    return builder.build();
  }
}
