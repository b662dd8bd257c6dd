package info.zendetia.wcj.api.model;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Reads and writes NormalizedIngredientModel as a JSON object with originalName, displayName and
 * normalizedName.
 */
final class NormalizedIngredientModel_GsonTypeAdapter extends w_2 {
    /**
     * Fetched from b10.b on first use and cached; volatile makes it visible to other threads.
     */
    public volatile w_2<String> stringAdapter;

    public final com.google.gson.i_2 gson;
    public NormalizedIngredientModel_GsonTypeAdapter(com.google.gson.i_2 gson) {
    this.gson = gson;
    }
    @Override
    public final String toString() {
    return "TypeAdapter(NormalizedIngredientModel)";
    }
    /**
     * A top-level JSON null gives null; missing or null keys leave their names null.
     */
    @Override
    public final Object a(JsonStreamReader jsonReader) {
        // 9 is the null token
        if (jsonReader.peek() == 9) {
          jsonReader.nextNull();
          return null;
        }
    jsonReader.beginObject();
    String originalName = null;
    String displayName = null;
    String normalizedName = null;
        while (jsonReader.hasNext()) {
    String _name = jsonReader.nextName();
          // A name set to null is consumed and skipped, so it stays null.
          if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            continue;
          }
    // A repeated key replaces the earlier value.
    switch (_name) {
    case "originalName": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      originalName = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "displayName": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      displayName = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "normalizedName": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      normalizedName = (String) stringAdapter.a(jsonReader);
    continue;
    }
    // Keys other than the three names are skipped with their values.
    default:
    jsonReader.skipValue();
    continue;
    }
    }
    jsonReader.endObject();
        // Parsed values go into a ParcelableStringTriple in the order originalName, displayName,
        // normalizedName; keep this order in step with its constructor.
        return
    new ParcelableStringTriple(originalName
    , displayName
    , normalizedName
    );
      }

    /**
     * All three keys are always written, with null names written as JSON null.
     */
    @Override
    public final void b(JsonStreamWriter jsonWriter, Object object) {
    NormalizedIngredientModel instance = (NormalizedIngredientModel) object;
        if (instance == null) {
          jsonWriter.nullValue();
          return;
        }
    jsonWriter.beginObject();
    jsonWriter.name("originalName");
        if (instance.getOriginalName() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getOriginalName());
        }
    jsonWriter.name("displayName");
        if (instance.getDisplayName() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getDisplayName());
        }
    jsonWriter.name("normalizedName");
        if (instance.getNormalizedName() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getNormalizedName());
        }
    jsonWriter.endObject();
      }
  }
