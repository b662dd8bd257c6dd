/*
 * Converts DietIngredientEntity to and from a JSON object with seven keys, using Gson's streaming
 * API. write always emits dietId, ingredientId, influence, details, recommend, votesPositive and
 * votesNegative in that order, with explicit nulls for missing strings. read accepts the keys in
 * any order, skips JSON nulls and unknown keys, and builds the entity from what it collected. Just
 * two cached adapters are used. The Integer one serves all five int fields, and the String one
 * serves both text fields, each fetched from the shared Gson on first use.
 */
package info.zendetia.ingredient.database.entity;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class DietIngredientEntity_GsonTypeAdapter extends TypeAdapter<DietIngredientEntity> {
    public final Gson gson;
    /**
     * The single Integer adapter serves all five int fields, and the String adapter serves both
     * text fields. Whichever field is handled first fills the cache. The fields are volatile so a
     * stored adapter is seen by other threads.
     */
    public volatile TypeAdapter<Integer> intAdapter;
    public volatile TypeAdapter<String> stringAdapter;

    public DietIngredientEntity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, DietIngredientEntity object) throws IOException {
        // A null entity is written as a JSON null, which read maps back to null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dietId");
        TypeAdapter<Integer> intAdapter = this.intAdapter;
        if (intAdapter == null) {
            intAdapter = gson.getAdapter(Integer.class);
            this.intAdapter = intAdapter;
        }
        intAdapter.write(jsonWriter, object.getDietId());
        jsonWriter.name("ingredientId");
        // ingredientId reuses the Integer adapter field that dietId filled just above. The null
        // check only matters if that field is somehow still empty.
        TypeAdapter<Integer> intAdapter2 = this.intAdapter;
        if (intAdapter2 == null) {
            intAdapter2 = gson.getAdapter(Integer.class);
            this.intAdapter = intAdapter2;
        }
        intAdapter2.write(jsonWriter, object.getIngredientId());
        jsonWriter.name("influence");
        String getInfluence = object.getInfluence();
        // A null influence is written as an explicit null, so the key is still present. details
        // below follows the same rule.
        if (getInfluence == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.getInfluence());
        }
        jsonWriter.name("details");
        String getDetails = object.getDetails();
        if (getDetails == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.getDetails());
        }
        jsonWriter.name("recommend");
        // recommend and both vote counts reuse the same Integer adapter field. After the first int
        // key, each of these checks finds the adapter already cached.
        TypeAdapter<Integer> intAdapter3 = this.intAdapter;
        if (intAdapter3 == null) {
            intAdapter3 = gson.getAdapter(Integer.class);
            this.intAdapter = intAdapter3;
        }
        intAdapter3.write(jsonWriter, object.getRecommend());
        jsonWriter.name("votesPositive");
        TypeAdapter<Integer> intAdapter4 = this.intAdapter;
        if (intAdapter4 == null) {
            intAdapter4 = gson.getAdapter(Integer.class);
            this.intAdapter = intAdapter4;
        }
        intAdapter4.write(jsonWriter, object.getVotesPositive());
        jsonWriter.name("votesNegative");
        TypeAdapter<Integer> intAdapter5 = this.intAdapter;
        if (intAdapter5 == null) {
            intAdapter5 = gson.getAdapter(Integer.class);
            this.intAdapter = intAdapter5;
        }
        intAdapter5.write(jsonWriter, object.getVotesNegative());
        jsonWriter.endObject();
    }

    @Override
    public DietIngredientEntity read(JsonReader jsonReader) throws IOException {
        // token 9 marks a JSON null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // These are the defaults for absent or null keys: 0 for the five ints and null for the two
        // strings. For example, {"dietId":2,"ingredientId":5,"votesPositive":null} reads as dietId
        // 2, ingredientId 5, recommend 0 and votesPositive 0.
        int dietId = 0;
        int ingredientId = 0;
        String influence = null;
        String details = null;
        int recommend = 0;
        int votesPositive = 0;
        int votesNegative = 0;
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // A JSON null is consumed and the key skipped before the switch. The int fields
            // therefore never unbox a null Integer, and they keep their defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may come in any order, and a repeated key keeps its last value.
            switch (_name) {
                case "dietId": {
                    TypeAdapter<Integer> intAdapter = this.intAdapter;
                    if (intAdapter == null) {
                        intAdapter = gson.getAdapter(Integer.class);
                        this.intAdapter = intAdapter;
                    }
                    dietId = intAdapter.read(jsonReader);
                    break;
                }
                case "ingredientId": {
                    TypeAdapter<Integer> intAdapter = this.intAdapter;
                    if (intAdapter == null) {
                        intAdapter = gson.getAdapter(Integer.class);
                        this.intAdapter = intAdapter;
                    }
                    ingredientId = intAdapter.read(jsonReader);
                    break;
                }
                case "influence": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    influence = stringAdapter.read(jsonReader);
                    break;
                }
                case "details": {
                    // details uses a differently named local, but it reads and fills the same
                    // stringAdapter field as influence.
                    TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                    if (stringAdapter2 == null) {
                        stringAdapter2 = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter2;
                    }
                    details = stringAdapter2.read(jsonReader);
                    break;
                }
                case "recommend": {
                    TypeAdapter<Integer> intAdapter2 = this.intAdapter;
                    if (intAdapter2 == null) {
                        intAdapter2 = gson.getAdapter(Integer.class);
                        this.intAdapter = intAdapter2;
                    }
                    recommend = intAdapter2.read(jsonReader);
                    break;
                }
                case "votesPositive": {
                    TypeAdapter<Integer> intAdapter3 = this.intAdapter;
                    if (intAdapter3 == null) {
                        intAdapter3 = gson.getAdapter(Integer.class);
                        this.intAdapter = intAdapter3;
                    }
                    votesPositive = intAdapter3.read(jsonReader);
                    break;
                }
                case "votesNegative": {
                    TypeAdapter<Integer> intAdapter4 = this.intAdapter;
                    if (intAdapter4 == null) {
                        intAdapter4 = gson.getAdapter(Integer.class);
                        this.intAdapter = intAdapter4;
                    }
                    votesNegative = intAdapter4.read(jsonReader);
                    break;
                }
                default: {
                    // Skips an unknown key's value, including any nested object or array, so
                    // reading continues at the next name.
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        // Consumes the closing brace before the entity is built, leaving the reader positioned
        // after this object.
        jsonReader.endObject();
        return new AutoValueDietIngredientEntity(dietId, ingredientId, influence, details, recommend, votesPositive, votesNegative);
    }

    @Override
    public String toString() {
        return "TypeAdapter(DietIngredientEntity)";
    }
}
