package info.zendetia.wcj.api.model;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Reads and writes ErrorResponseModel as a JSON object with a message key.
 */
final class ErrorResponseModel_GsonTypeAdapter extends w_2 {
    /**
     * Fetched from b10.b on first use and cached; volatile makes it visible across threads.
     */
    public volatile w_2<String> stringAdapter;

    public final com.google.gson.i_2 gson;
    public ErrorResponseModel_GsonTypeAdapter(com.google.gson.i_2 gson) {
    this.gson = gson;
    }
    @Override
    public final String toString() {
    return "TypeAdapter(ErrorResponseModel)";
    }
    /**
     * A top-level JSON null gives null; an empty object gives a model with a null message.
     */
    @Override
    public final Object a(JsonStreamReader jsonReader) {
        // 9 is the null token
        if (jsonReader.peek() == 9) {
          jsonReader.nextNull();
          return null;
        }
    jsonReader.beginObject();
    String message = null;
        while (jsonReader.hasNext()) {
    String _name = jsonReader.nextName();
          // A null message is consumed and the message stays null.
          if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            continue;
          }
    switch (_name) {
    case "message": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      message = (String) stringAdapter.a(jsonReader);
    continue;
    }
    // Every other key is skipped, so extra fields in an error body are ignored.
    default:
    jsonReader.skipValue();
    continue;
    }
    }
    jsonReader.endObject();
        return
    new ErrorResponseModelValue(message
    );
      }

    /**
     * The message key is always written, as JSON null when the message is null.
     */
    @Override
    public final void b(JsonStreamWriter jsonWriter, Object object) {
    ErrorResponseModel instance = (ErrorResponseModel) object;
        if (instance == null) {
          jsonWriter.nullValue();
          return;
        }
    jsonWriter.beginObject();
    jsonWriter.name("message");
        if (instance.getMessage() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getMessage());
        }
    jsonWriter.endObject();
      }
  }
