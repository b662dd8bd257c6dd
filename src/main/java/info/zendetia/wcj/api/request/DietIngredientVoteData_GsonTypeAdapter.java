package info.zendetia.wcj.api.request;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

import java.io.IOException;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Writes and reads DietIngredientVoteData JSON. The int and String adapters are looked up on first
 * use and then cached.
 */
final class DietIngredientVoteData_GsonTypeAdapter extends w_2<DietIngredientVoteData> {
  public final com.google.gson.i_2 gson;

  public volatile w_2<Integer> intAdapter;

  public volatile w_2<String> stringAdapter;

  public DietIngredientVoteData_GsonTypeAdapter(com.google.gson.i_2 gson) {
    this.gson = gson;
  }

  @Override
  public void b(JsonStreamWriter jsonWriter, DietIngredientVoteData object) throws IOException {
    // A null object is written as JSON null rather than as an empty object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("vote");
    // Reads the volatile field once into a local. If it is still null, concurrent first calls may
    // each do the lookup.
    w_2<Integer> intAdapter = this.intAdapter;
    if (intAdapter == null) {
      intAdapter = b10.b(gson, Integer.class);
      this.intAdapter = intAdapter;
    }
    intAdapter.b(jsonWriter, object.getVote());
    // A null installationGuid is written as an explicit null, so the key is always present.
    jsonWriter.name("installationGuid");
    if (object.getInstallationGuid() == null) {
      jsonWriter.nullValue();
    } else {
      w_2<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = b10.b(gson, String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.b(jsonWriter, object.getInstallationGuid());
    }
    jsonWriter.endObject();
  }

  @Override
  public DietIngredientVoteData a(JsonStreamReader jsonReader) throws IOException {
    // token 9 is a JSON null
    if (jsonReader.peek() == 9) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    int vote = 0;
    String installationGuid = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null value for any key is skipped, which leaves vote at 0 or installationGuid at null,
      // as if the key were absent.
      if (jsonReader.peek() == 9) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "vote": {
          w_2<Integer> intAdapter = this.intAdapter;
          if (intAdapter == null) {
            intAdapter = b10.b(gson, Integer.class);
            this.intAdapter = intAdapter;
          }
          vote = intAdapter.a(jsonReader);
          break;
        }
        case "installationGuid": {
          w_2<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = b10.b(gson, String.class);
            this.stringAdapter = stringAdapter;
          }
          installationGuid = stringAdapter.a(jsonReader);
          break;
        }
        // Unknown keys are skipped so that extra fields do not stop parsing.
        default: {
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // A missing or null vote yields 0.
    return new DietIngredientVoteDataValue(vote, installationGuid);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(DietIngredientVoteData)";
  }
}
