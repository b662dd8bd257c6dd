/*
 * Reads and writes NormalizedIngredientModel as a JSON object with three string keys:
 * originalName, displayName and normalizedName. read fills three locals and builds a
 * ParcelableStringTriple from them in that order; write emits all three keys, with explicit nulls.
 * A single String adapter, fetched lazily from the Gson given at construction, serves every field.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.stream.JsonToken;
import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

final class NormalizedIngredientModel_GsonTypeAdapter extends TypeAdapter {
    /**
     * Looked up on first use and cached; volatile publishes it across threads, and a race only
     * stores a String adapter twice.
     */
    public volatile TypeAdapter<String> stringAdapter;

    public final Gson gson;
    public NormalizedIngredientModel_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
    }
    @Override
    public final String toString() {
    return "TypeAdapter(NormalizedIngredientModel)";
    }
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // 9 is the null token
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
    // Throws if the next token is not an object.
    jsonReader.beginObject();
    // Each name stays null when its key is missing or null, so {"displayName":"Salt"} gives null
    // original and normalized names.
    String originalName = null;
    String displayName = null;
    String normalizedName = null;
        while (jsonReader.hasNext()) {
    String _name = jsonReader.nextName();
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
    // A repeated key overwrites the earlier value.
    switch (_name) {
    case "originalName": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      originalName = (String) stringAdapter.read(jsonReader);
    continue;
    }
    case "displayName": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      displayName = (String) stringAdapter.read(jsonReader);
    continue;
    }
    case "normalizedName": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      normalizedName = (String) stringAdapter.read(jsonReader);
    continue;
    }
    default:
    // Any other key has its value skipped whole.
    jsonReader.skipValue();
    continue;
    }
    }
    jsonReader.endObject();
        // The argument order matters: all three are Strings, so swapping two here would mix up the
        // fields without any error.
        return
    new ParcelableStringTriple(originalName
    , displayName
    , normalizedName
    );
      }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    NormalizedIngredientModel instance = (NormalizedIngredientModel) object;
        // A null model is written as JSON null.
        if (instance == null) {
          jsonWriter.nullValue();
          return;
        }
    jsonWriter.beginObject();
    jsonWriter.name("originalName");
        // A null name is written as an explicit null, so every key always appears in the output.
        if (instance.getOriginalName() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getOriginalName());
        }
    jsonWriter.name("displayName");
        if (instance.getDisplayName() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getDisplayName());
        }
    // Keys are always written in the same order: original, display, normalized.
    jsonWriter.name("normalizedName");
        if (instance.getNormalizedName() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getNormalizedName());
        }
    jsonWriter.endObject();
      }
  }
