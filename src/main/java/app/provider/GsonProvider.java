package app.provider;

import adapters.DateTypeAdapter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import app.inject.TypedProvider;

import java.util.Objects;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import org.threeten.bp.LocalDateTime;

/**
 * Builds a Gson with snake_case field names and a DateValue adapter. Each get() builds a new
 * instance.
 */
public final class GsonProvider implements TypedProvider {

  @Override
  public final Object get() {
    // GsonBuilder.create() was inlined here; excluder, long serialization, number policies and
    // the remaining options keep GsonBuilder's defaults.
    GsonBuilder builder = new GsonBuilder();
    // A Java field fooBar maps to the JSON key foo_bar.
    FieldNamingPolicy fieldNaming = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
    builder.setFieldNamingPolicy(fieldNaming);
    DateTypeAdapter dateAdapter = new DateTypeAdapter();
    // A TypeAdapter is registered as a token factory for LocalDateTime (matched by raw type).
    builder.registerTypeAdapter(LocalDateTime.class, dateAdapter);
    TypeAdapterFactory extraFactory = GenerateTypeAdapter.FACTORY;
    Objects.requireNonNull(extraFactory);
    builder.registerTypeAdapterFactory(extraFactory);
    // create() reverses the registered factories, so the last-added factory is asked first:
    // extraFactory, then the LocalDateTime adapter, then Gson's built-in factories.
    return builder.create();
  }

  public static final class Holder {

    public static final GsonProvider INSTANCE = new GsonProvider();
  }
}
