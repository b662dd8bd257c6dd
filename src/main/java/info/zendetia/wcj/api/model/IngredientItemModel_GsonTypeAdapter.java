package info.zendetia.wcj.api.model;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Reads and writes IngredientItemModel as a JSON object with id, type, name, details and
 * photoFilename.
 */
final class IngredientItemModel_GsonTypeAdapter extends w_2 {
    /**
     * Delegate adapters are fetched from b10.b on first use and cached; volatile makes the cached
     * ones visible across threads.
     */
    public volatile w_2<Integer> intAdapter;

    public volatile w_2<String> stringAdapter;

    public final com.google.gson.i_2 gson;
    public IngredientItemModel_GsonTypeAdapter(com.google.gson.i_2 gson) {
    this.gson = gson;
    }
    @Override
    public final String toString() {
    return "TypeAdapter(IngredientItemModel)";
    }
    /**
     * A top-level JSON null gives null instead of an object.
     */
    @Override
    public final Object a(JsonStreamReader jsonReader) {
        // 9 is the null token
        if (jsonReader.peek() == 9) {
          jsonReader.nextNull();
          return null;
        }
    jsonReader.beginObject();
    int id = 0;
    String type = null;
    String name = null;
    String details = null;
    String photoFilename = null;
        while (jsonReader.hasNext()) {
    String _name = jsonReader.nextName();
          // A field set to null is consumed and keeps its default: 0 for id, null for the strings.
          if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            continue;
          }
    // A repeated key replaces the value read before it.
    switch (_name) {
    case "id": {
    w_2 intAdapter = this.intAdapter;
          if (intAdapter == null) {
            this.intAdapter = intAdapter = b10.b(this.gson, Integer.class);
          }
    // Only non-null JSON reaches this unboxing to int; nulls are skipped above.
    id = (Integer) intAdapter.a(jsonReader);
    continue;
    }
    case "type": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      type = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "name": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      name = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "details": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      details = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "photoFilename": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      photoFilename = (String) stringAdapter.a(jsonReader);
    continue;
    }
    // Unknown keys are skipped together with their values.
    default:
    jsonReader.skipValue();
    continue;
    }
    }
    jsonReader.endObject();
        return
    new IngredientItemModelValue(id
    , type
    , name
    , details
    , photoFilename
    );
      }

    /**
     * All five keys are always written; null strings become JSON null, and id is always written.
     */
    @Override
    public final void b(JsonStreamWriter jsonWriter, Object object) {
    IngredientItemModel instance = (IngredientItemModel) object;
        if (instance == null) {
          jsonWriter.nullValue();
          return;
        }
    jsonWriter.beginObject();
    jsonWriter.name("id");
    w_2 intAdapter = this.intAdapter;
        if (intAdapter == null) {
          this.intAdapter = intAdapter = b10.b(this.gson, Integer.class);
        }intAdapter.b(jsonWriter, instance.getId());
    jsonWriter.name("type");
        if (instance.getType() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getType());
        }
    jsonWriter.name("name");
        if (instance.getName() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getName());
        }
    jsonWriter.name("details");
        if (instance.getDetails() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getDetails());
        }
    jsonWriter.name("photoFilename");
        if (instance.getPhotoFilename() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getPhotoFilename());
        }
    jsonWriter.endObject();
      }
  }
