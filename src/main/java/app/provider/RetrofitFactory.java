/*
 * Builds a new Retrofit on each get() with the same steps as
 * RetrofitClientProvider.retrofitClient, written out inline. The providers are read in the order
 * Gson, client, base URL. Then the base URL, the Gson converter, the OkHttpClient and the RxJava 2
 * call adapter are set before build().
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

public final class RetrofitFactory implements TypedProvider {

  public final Provider<Gson> gson;

  public final Provider<OkHttpClient> client;

  public final Provider<String> baseUrl;

  public RetrofitFactory(
      Provider<Gson> gson, Provider<OkHttpClient> client, Provider<String> baseUrl) {
    this.gson = gson;
    this.client = client;
    this.baseUrl = baseUrl;
  }

  @Override
  public final Object get() {
    Gson gson = this.gson.get();
    OkHttpClient client = this.client.get();
    String baseUrl = this.baseUrl.get();
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(baseUrl);
    // A null Gson or client throws a NullPointerException whose message names it, before build()
    // is reached.
    if (gson == null) {
      throw new NullPointerException("gson == null");
    }
    GsonConverterFactory converter = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converter);
    Objects.requireNonNull(client, "client == null");
    builder.client(client);
    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
    builder.addCallAdapterFactory(callAdapterFactory);
    return builder.build();
  }
}
