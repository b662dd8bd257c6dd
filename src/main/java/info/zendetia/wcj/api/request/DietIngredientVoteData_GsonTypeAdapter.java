/*
 * Gson TypeAdapter that writes and reads DietIngredientVoteData as a JSON object with vote and
 * installationGuid members. On first use it looks up the Integer and String adapters from the Gson
 * instance and caches them in volatile fields that write and read share. A non-null result of read
 * is always a DietIngredientVoteDataValue.
 */
package info.zendetia.wcj.api.request;

import com.google.gson.stream.JsonToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

final class DietIngredientVoteData_GsonTypeAdapter extends TypeAdapter<DietIngredientVoteData> {
  public final Gson gson;

  public volatile TypeAdapter<Integer> intAdapter;

  public volatile TypeAdapter<String> stringAdapter;

  public DietIngredientVoteData_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, DietIngredientVoteData object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("vote");
    // Reads the volatile field once into a local; if that is still null, it fetches the adapter
    // from Gson and stores it for later calls.
    TypeAdapter<Integer> intAdapter = this.intAdapter;
    if (intAdapter == null) {
      intAdapter = gson.getAdapter(Integer.class);
      this.intAdapter = intAdapter;
    }
    intAdapter.write(jsonWriter, object.getVote());
    jsonWriter.name("installationGuid");
    // A null GUID is written as JSON null rather than omitted, so the member name already written
    // always gets a value.
    if (object.getInstallationGuid() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getInstallationGuid());
    }
    jsonWriter.endObject();
  }

  @Override
  public DietIngredientVoteData read(JsonReader jsonReader) throws IOException {
    // token 9 is a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Defaults for a member that is missing or JSON null: vote stays 0 and installationGuid stays
    // null.
    int vote = 0;
    String installationGuid = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A member whose value is JSON null is consumed and skipped, so it keeps the default set
      // above.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "vote": {
          TypeAdapter<Integer> intAdapter = this.intAdapter;
          if (intAdapter == null) {
            intAdapter = gson.getAdapter(Integer.class);
            this.intAdapter = intAdapter;
          }
          vote = intAdapter.read(jsonReader);
          break;
        }
        case "installationGuid": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          installationGuid = stringAdapter.read(jsonReader);
          break;
        }
        default: {
          // Unknown member names are skipped, so extra fields in the JSON do not stop parsing.
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // If installationGuid never arrived, the constructor throws a NullPointerException here
    // instead of returning a vote without a GUID.
    return new DietIngredientVoteDataValue(vote, installationGuid);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(DietIngredientVoteData)";
  }
}
