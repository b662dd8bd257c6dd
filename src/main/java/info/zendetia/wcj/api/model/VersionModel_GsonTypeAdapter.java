/*
 * Converts a VersionModel to and from a JSON object with members id, filename, createdAt and
 * isCurrent. Each member type has its own delegate adapter, fetched lazily from the Gson instance
 * and cached in a volatile field, so the date format is whatever LocalDateTime adapter that Gson
 * instance supplies. Reading collects members in any order and builds a VersionModelValue. Writing
 * always emits all four names.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import org.threeten.bp.LocalDateTime;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class VersionModel_GsonTypeAdapter extends TypeAdapter<VersionModel> {

  public final Gson gson;
  /**
   * Supplied by the Gson instance for LocalDateTime; this class never formats or parses dates
   * itself.
   */
  public volatile TypeAdapter<LocalDateTime> dateValue_adapter;
  public volatile TypeAdapter<String> string_adapter;
  public volatile TypeAdapter<Boolean> boolean_adapter;
  public volatile TypeAdapter<Integer> integer_adapter;

  public VersionModel_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final void write(JsonWriter jsonWriter, VersionModel object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("id");
    // id and isCurrent are primitives, so they are always written through boxed delegates. Only
    // filename and createdAt can come out as JSON null.
    TypeAdapter<Integer> integer_adapter = this.integer_adapter;
    if (integer_adapter == null) {
      this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
    }
    integer_adapter.write(jsonWriter, object.getId());
    jsonWriter.name("filename");
    if (object.getFilename() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      string_adapter.write(jsonWriter, object.getFilename());
    }
    jsonWriter.name("createdAt");
    if (object.getCreatedAt() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<LocalDateTime> dateValue_adapter = this.dateValue_adapter;
      if (dateValue_adapter == null) {
        this.dateValue_adapter = dateValue_adapter = gson.getAdapter(LocalDateTime.class);
      }
      dateValue_adapter.write(jsonWriter, object.getCreatedAt());
    }
    jsonWriter.name("isCurrent");
    TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
    if (boolean_adapter == null) {
      this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
    }
    // A false flag is written as false, not omitted.
    boolean_adapter.write(jsonWriter, object.isCurrent());
    jsonWriter.endObject();
  }

  @Override
  public final VersionModel read(JsonReader jsonReader) throws IOException {
    // token 9 marks a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Missing or null members leave the defaults: id 0, filename and createdAt null, isCurrent
    // false. So {"id":3,"isCurrent":null} gives id 3 and a version that is not current.
    int id = 0;
    String filename = null;
    LocalDateTime createdAt = null;
    boolean isCurrent = false;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Consuming nulls here keeps the Boolean and Integer delegates from returning null into the
      // primitive locals.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "id": {
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
          }
          id = integer_adapter.read(jsonReader);
          break;
        }
        case "filename": {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter = gson.getAdapter(String.class);
          }
          filename = string_adapter.read(jsonReader);
          break;
        }
        case "createdAt": {
          TypeAdapter<LocalDateTime> dateValue_adapter = this.dateValue_adapter;
          if (dateValue_adapter == null) {
            this.dateValue_adapter = dateValue_adapter = gson.getAdapter(LocalDateTime.class);
          }
          // The value is handed to the LocalDateTime delegate as is, so if that delegate cannot
          // parse it, the failure surfaces from this read.
          createdAt = dateValue_adapter.read(jsonReader);
          break;
        }
        case "isCurrent": {
          TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
          if (boolean_adapter == null) {
            this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
          }
          // The Boolean is unboxed into isCurrent. Gson's Boolean adapter also accepts a quoted
          // "true" string.
          isCurrent = boolean_adapter.read(jsonReader);
          break;
        }
        default: {
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // Argument order is id, filename, createdAt, isCurrent, as the VersionModelValue constructor
    // expects.
    return new VersionModelValue(id, filename, createdAt, isCurrent);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(" + "VersionModel" + ")";
  }

}
