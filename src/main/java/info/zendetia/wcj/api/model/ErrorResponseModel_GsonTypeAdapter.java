/*
 * Reads and writes ErrorResponseModel as a JSON object with one message key. It uses a String
 * adapter fetched lazily from the supplied Gson, and read builds an ErrorResponseModelValue.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.stream.JsonToken;
import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

final class ErrorResponseModel_GsonTypeAdapter extends TypeAdapter {
    /**
     * Cached on first use; a concurrent first use may look it up twice and keep the last store.
     */
    public volatile TypeAdapter<String> stringAdapter;

    public final Gson gson;
    public ErrorResponseModel_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
    }
    @Override
    public final String toString() {
    return "TypeAdapter(ErrorResponseModel)";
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
    // Stays null when message is missing or null, so {"code":5} gives a null message.
    String message = null;
        while (jsonReader.hasNext()) {
    String _name = jsonReader.nextName();
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
    switch (_name) {
    case "message": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      message = (String) stringAdapter.read(jsonReader);
    continue;
    }
    default:
    // The value of any other key is skipped whole.
    jsonReader.skipValue();
    continue;
    }
    }
    jsonReader.endObject();
        return
    new ErrorResponseModelValue(message
    );
      }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    ErrorResponseModel instance = (ErrorResponseModel) object;
        // A null model is written as JSON null.
        if (instance == null) {
          jsonWriter.nullValue();
          return;
        }
    jsonWriter.beginObject();
    jsonWriter.name("message");
        // A null message is written as "message":null, so the key is always present.
        if (instance.getMessage() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getMessage());
        }
    jsonWriter.endObject();
      }
  }
