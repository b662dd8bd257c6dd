/*
 * Builds a new Retrofit on each get() from the Gson, OkHttpClient and base URL supplied by its
 * providers. It goes through the static retrofitClient, which can also be called directly with
 * those values. The result gets a Gson converter for bodies and an RxJava 2 call adapter, which
 * ApiService's Single and Completable methods need.
 */
package app.provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import java.util.Objects;

import okhttp3.OkHttpClient;

import app.inject.TypedProvider;

public final class RetrofitClientProvider implements TypedProvider {

  public final Provider<Gson> gson;

  public final Provider<OkHttpClient> client;

  public final Provider<String> baseUrl;

  public RetrofitClientProvider(
      Provider<Gson> gson,
      Provider<OkHttpClient> client,
      Provider<String> baseUrl) {
    this.gson = gson;
    this.client = client;
    this.baseUrl = baseUrl;
  }

  @Override
  public final Object get() {
    return retrofitClient(gson.get(), client.get(), baseUrl.get());
  }

  public static Retrofit retrofitClient(Gson gson, OkHttpClient httpClient, String baseUrl) {
    Retrofit.Builder builder = new Retrofit.Builder();
    // The base URL is set first, so a null or malformed URL fails here before the Gson and client
    // checks run. Retrofit also rejects a base URL whose path does not end in '/'.
    builder.baseUrl(baseUrl);
    if (gson == null) {
      throw new NullPointerException("gson == null");
    }
    GsonConverterFactory converter = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converter);
    Objects.requireNonNull(httpClient, "client == null");
    builder.client(httpClient);
    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
    builder.addCallAdapterFactory(callAdapterFactory);
    return builder.build();
  }
}
