package app.provider;

import adapters.DateTypeAdapter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.l_2;
import com.google.gson.q_2;
import com.google.gson.r;
import com.google.gson.x_2;

import dates.DateValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

import jsonadapters.BuiltInAdapters;
import jsonadapters.BuiltInFactory;
import jsonadapters.TokenAdapterFactory;
import jsonadapters.TreeAdapter;

import jsonfactories.AdapterFactoryHolder;

import jsonrules.ExclusionRules;

import jsontypes.TypeKey;

import platform.PlatformSupport;

import app.inject.TypedProvider;

/**
 * Builds a Gson with snake_case field names and a DateValue adapter. Each get() builds a new
 * instance.
 */
public final class GsonProvider implements TypedProvider {

  @Override
  public final Object get() {
    ExclusionRules excluder = ExclusionRules.DEFAULT;
    r longSerialization = r.DEFAULT;
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    ToNumberPolicy objectToNumber = ToNumberPolicy.DOUBLE;
    ToNumberPolicy numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER;
    LinkedList reflectionFilters = new LinkedList<>();
    // A Java field fooBar maps to the JSON key foo_bar.
    FieldNamingPolicy fieldNaming = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
    DateTypeAdapter dateAdapter = new DateTypeAdapter();
    boolean isSerializer = (Object) dateAdapter instanceof q_2;
    if (!isSerializer && !((Object) dateAdapter instanceof l_2)) {
      boolean isInstanceCreator = (Object) dateAdapter instanceof com.google.gson.j;
    }
    // The adapter is registered as a DateValue instance creator only if it implements that
    // interface.
    if ((Object) dateAdapter instanceof com.google.gson.j) {
      instanceCreators.put(DateValue.class, (com.google.gson.j) (Object) dateAdapter);
    }
    // The tree-based factory is added only when the adapter serializes or deserializes.
    // matchRawType is true because DateValue.class is not a generic type.
    if (isSerializer || (Object) dateAdapter instanceof l_2) {
      TypeKey typeKey = new TypeKey<>(DateValue.class);
      boolean matchRawType = typeKey.type == typeKey.rawType;
      factories.add(new TreeAdapter.TypeFactory(dateAdapter, typeKey, matchRawType));
    }
    TypeKey typeKey = new TypeKey<>(DateValue.class);
    BuiltInFactory builtInFactory = BuiltInAdapters.DEFAULT_FACTORY;
    // This token factory is always added, after the tree factory.
    factories.add(new TokenAdapterFactory(typeKey, dateAdapter));
    x_2 extraFactory = AdapterFactoryHolder.FACTORY;
    Objects.requireNonNull(extraFactory);
    factories.add(extraFactory);
    int size = factories.size();
    // Example: 3 factories and 0 hierarchy factories give a capacity of 6.
    int capacity = hierarchyFactories.size() + size + 3;
    ArrayList allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    // The reversal puts the last-added factory first. Lookup order becomes extraFactory, then the
    // token factory, then the tree factory, followed by the hierarchy factories.
    Collections.reverse(allFactories);
    ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchy);
    allFactories.addAll(reversedHierarchy);
    boolean platformSupported = PlatformSupport.AVAILABLE;
    // Gson receives fresh collections built from these locals, not the locals themselves.
    HashMap creatorsCopy = new HashMap<>(instanceCreators);
    ArrayList factoriesCopy = new ArrayList<>(factories);
    ArrayList hierarchyCopy = new ArrayList<>(hierarchyFactories);
    ArrayList filtersCopy = new ArrayList<>(reflectionFilters);
    return new Gson(excluder, fieldNaming, creatorsCopy, true, true, longSerialization,
        factoriesCopy, hierarchyCopy, allFactories, objectToNumber, numberToNumber, filtersCopy);
  }

  public static final class Holder {

    public static final GsonProvider INSTANCE = new GsonProvider();
  }
}
