package info.zendetia.wcj.api.model;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

/**
 * Maps SettingModel to a JSON object with "key" and "value" and back. Both may be null.
 */
final class SettingModel_GsonTypeAdapter extends w_2<SettingModel> {

  public final com.google.gson.i_2 gson;
  public volatile w_2<String> string_adapter;

  public SettingModel_GsonTypeAdapter(com.google.gson.i_2 gson) {
    this.gson = gson;
  }

  @Override
  public final void b(u9.b_2 jsonWriter, SettingModel object) {
    if (object == null) {
      jsonWriter.E();
      return;
    }
    jsonWriter.g();
    jsonWriter.v("key");
    if (object.getKey() == null) {
      jsonWriter.E();
    } else {
      w_2<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = b10.b(gson, String.class);
      }
      string_adapter.b(jsonWriter, object.getKey());
    }
    jsonWriter.v("value");
    if (object.getValue() == null) {
      jsonWriter.E();
    } else {
      w_2<String> string_adapter0 = this.string_adapter;
      if (string_adapter0 == null) {
        this.string_adapter = string_adapter0 = b10.b(gson, String.class);
      }
      string_adapter0.b(jsonWriter, object.getValue());
    }
    jsonWriter.l();
  }

  @Override
  public final SettingModel a(u9.a_2 jsonReader) {
    // token 9 marks a JSON null
    if (jsonReader.s0() == 9) {
      jsonReader.h0();
      return null;
    }
    jsonReader.c();
    String key = null;
    String value = null;
    // A null or missing key leaves its local at null. A repeated key keeps the last value.
    while (jsonReader.O()) {
      String _name = jsonReader.f0();
      if (jsonReader.s0() == 9) {
        jsonReader.h0();
        continue;
      }
      switch (_name) {
        case "key": {
          w_2<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter = b10.b(gson, String.class);
          }
          key = string_adapter.a(jsonReader);
          break;
        }
        case "value": {
          w_2<String> string_adapter0 = this.string_adapter;
          if (string_adapter0 == null) {
            this.string_adapter = string_adapter0 = b10.b(gson, String.class);
          }
          value = string_adapter0.a(jsonReader);
          break;
        }
        // Keys other than "key" and "value" are not an error.
        default: {
          jsonReader.y0();
        }
      }
    }
    jsonReader.l();
    // Either argument may be null if its key was missing or null.
    return new SettingModelValue(key, value);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(" + "SettingModel" + ")";
  }

}
