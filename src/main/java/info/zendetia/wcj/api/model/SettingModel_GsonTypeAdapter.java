/*
 * Maps a SettingModel to and from a JSON object with string members key and value, through one
 * String adapter fetched from the Gson instance on first use and cached. Writing always emits both
 * names, using JSON null for a missing value. Reading accepts members in any order, skips unknown
 * and null ones, and returns a SettingModelValue.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class SettingModel_GsonTypeAdapter extends TypeAdapter<SettingModel> {

  public final Gson gson;
  /**
   * Volatile, so the cached adapter is visible across threads. Both members share it.
   */
  public volatile TypeAdapter<String> string_adapter;

  public SettingModel_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final void write(JsonWriter jsonWriter, SettingModel object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("key");
    if (object.getKey() == null) {
      jsonWriter.nullValue();
    } else {
      // Copying the field to a local first means the cache is read once per member and written
      // only when it is empty.
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      string_adapter.write(jsonWriter, object.getKey());
    }
    jsonWriter.name("value");
    if (object.getValue() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter0 = this.string_adapter;
      if (string_adapter0 == null) {
        this.string_adapter = string_adapter0 = gson.getAdapter(String.class);
      }
      string_adapter0.write(jsonWriter, object.getValue());
    }
    jsonWriter.endObject();
  }

  @Override
  public final SettingModel read(JsonReader jsonReader) throws IOException {
    // token 9 marks a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Both start null, so {"key":"a"} yields key a with a null value.
    String key = null;
    String value = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "key": {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter = gson.getAdapter(String.class);
          }
          key = string_adapter.read(jsonReader);
          break;
        }
        case "value": {
          TypeAdapter<String> string_adapter0 = this.string_adapter;
          if (string_adapter0 == null) {
            this.string_adapter = string_adapter0 = gson.getAdapter(String.class);
          }
          value = string_adapter0.read(jsonReader);
          break;
        }
        default: {
          // Skipping unknown members keeps the reader in step with the object's structure.
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // Whether a null key or value is accepted is left to the SettingModelValue constructor.
    return new SettingModelValue(key, value);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(" + "SettingModel" + ")";
  }

}
