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
 * Same assembly as RetrofitFactory, but also exposed as a static method so a RestClient can be
 * built from plain values.
 */
public final class RetrofitClientProvider implements TypedProvider {

  public final Lazy<Gson> gson;

  public final Lazy<HttpClient> client;

  public final Lazy<String> baseUrl;

  public RetrofitClientProvider(
      Lazy<Gson> gson,
      Lazy<HttpClient> client,
      Lazy<String> baseUrl) {
    this.gson = gson;
    this.client = client;
    this.baseUrl = baseUrl;
  }

  @Override
  public final Object get() {
    return retrofitClient(gson.get(), client.get(), baseUrl.get());
  }

  /**
   * Throws NullPointerException for a null Gson or HTTP client. baseUrl reaches the builder before
   * either check runs.
   */
  public static RestClient retrofitClient(Gson gson, HttpClient httpClient, String baseUrl) {
    RestClient.Builder builder = new RestClient.Builder();
    builder.baseUrl(baseUrl);
    if (gson == null) {
      throw new NullPointerException("gson == null");
    }
    GsonConverter converter = new GsonConverter(gson);
    builder.converterFactories.add(converter);
    Objects.requireNonNull(httpClient, "client == null");
    builder.client = httpClient;
    // ApiService methods return RxSingle and RxCompletable, and this call adapter factory is what
    // the client has for those types.
    RxCallAdapterFactory callAdapterFactory = new RxCallAdapterFactory();
    builder.callAdapterFactories.add(callAdapterFactory);
    return builder.build();
  }
}
