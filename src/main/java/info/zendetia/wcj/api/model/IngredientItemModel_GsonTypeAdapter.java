/*
 * Converts JSON objects to and from IngredientItemModel with Gson's streaming reader and writer.
 * read loops over the keys, keeps each recognised value in a local, skips the rest and finally
 * builds an IngredientItemModelValue; write emits all five keys in a fixed order. The Integer and
 * String delegate adapters are fetched lazily from the Gson passed in and reused across fields and
 * calls.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.stream.JsonToken;
import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

final class IngredientItemModel_GsonTypeAdapter extends TypeAdapter {
    /**
     * Filled on first use and kept. volatile makes the stored reference visible to other threads,
     * and a race just stores a looked-up Integer adapter twice.
     */
    public volatile TypeAdapter<Integer> intAdapter;

    /**
     * Serves type, name, details and photoFilename.
     */
    public volatile TypeAdapter<String> stringAdapter;

    public final Gson gson;
    public IngredientItemModel_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
    }
    @Override
    public final String toString() {
    return "TypeAdapter(IngredientItemModel)";
    }
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // 9 is the null token
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
    // beginObject throws if the next token is anything but an object.
    jsonReader.beginObject();
    // Defaults for missing or null keys: id 0 and all strings null.
    int id = 0;
    String type = null;
    String name = null;
    String details = null;
    String photoFilename = null;
        while (jsonReader.hasNext()) {
    String _name = jsonReader.nextName();
          // A null value is consumed and the key ignored, so {"id":null} keeps id at 0 instead of
          // unboxing null.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
    // A key seen twice overwrites the earlier value, so the last one wins.
    switch (_name) {
    case "id": {
    TypeAdapter intAdapter = this.intAdapter;
          if (intAdapter == null) {
            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
          }
    // The Integer is unboxed into id; it is never null here because null tokens were skipped
    // above.
    id = (Integer) intAdapter.read(jsonReader);
    continue;
    }
    case "type": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      type = (String) stringAdapter.read(jsonReader);
    continue;
    }
    case "name": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      name = (String) stringAdapter.read(jsonReader);
    continue;
    }
    case "details": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      details = (String) stringAdapter.read(jsonReader);
    continue;
    }
    case "photoFilename": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      photoFilename = (String) stringAdapter.read(jsonReader);
    continue;
    }
    default:
    // Unknown keys have their whole value skipped, nested objects and arrays included.
    jsonReader.skipValue();
    continue;
    }
    }
    jsonReader.endObject();
        // Example: {"id":3,"name":"Salt","type":null} gives id 3 and name "Salt", with type,
        // details and photoFilename null.
        return
    new IngredientItemModelValue(id
    , type
    , name
    , details
    , photoFilename
    );
      }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    IngredientItemModel instance = (IngredientItemModel) object;
        // A null model is written as JSON null.
        if (instance == null) {
          jsonWriter.nullValue();
          return;
        }
    jsonWriter.beginObject();
    // id is always written, since it is a primitive.
    jsonWriter.name("id");
    TypeAdapter intAdapter = this.intAdapter;
        if (intAdapter == null) {
          this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
        }intAdapter.write(jsonWriter, instance.getId());
    jsonWriter.name("type");
        // Null strings become explicit JSON nulls, so all five keys always appear; read treats
        // them as absent.
        if (instance.getType() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getType());
        }
    jsonWriter.name("name");
        if (instance.getName() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getName());
        }
    jsonWriter.name("details");
        if (instance.getDetails() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getDetails());
        }
    // Output key order is fixed: id, type, name, details, photoFilename.
    jsonWriter.name("photoFilename");
        if (instance.getPhotoFilename() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getPhotoFilename());
        }
    jsonWriter.endObject();
      }
  }
