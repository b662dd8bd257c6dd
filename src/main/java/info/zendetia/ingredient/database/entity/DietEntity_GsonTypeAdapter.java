/*
 * Converts DietEntity to and from a JSON object with the keys id, name, details and isDefault,
 * using Gson's streaming API. write always emits the four keys in that order and writes null for a
 * missing name or details. read takes keys in any order, skips JSON nulls and unknown keys, and
 * passes what it collected to the AutoValueDietEntity constructor. The Integer, String and Boolean
 * adapters come from the shared Gson on first use and are cached for later calls in both
 * directions.
 */
package info.zendetia.ingredient.database.entity;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class DietEntity_GsonTypeAdapter extends TypeAdapter<DietEntity> {
    public final Gson gson;
    /**
     * These adapters are filled lazily by the first write or read that needs each type. They are
     * volatile so the stored adapter is visible across threads. If two threads race, each fetches
     * it from gson and stores it.
     */
    public volatile TypeAdapter<Boolean> booleanAdapter;
    public volatile TypeAdapter<Integer> intAdapter;
    public volatile TypeAdapter<String> stringAdapter;

    public DietEntity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, DietEntity object) throws IOException {
        // A null entity is written as a JSON null, and read returns null for it.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        TypeAdapter<Integer> intAdapter = this.intAdapter;
        if (intAdapter == null) {
            intAdapter = gson.getAdapter(Integer.class);
            this.intAdapter = intAdapter;
        }
        intAdapter.write(jsonWriter, object.getId());
        jsonWriter.name("name");
        String getName = object.getName();
        // A null name is written as an explicit null, so the name key is still emitted. details
        // below is handled the same way.
        if (getName == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.getName());
        }
        jsonWriter.name("details");
        String getDetails = object.getDetails();
        if (getDetails == null) {
            jsonWriter.nullValue();
        } else {
            // details shares the String adapter field with name, so on this path the field is
            // usually filled already.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.getDetails());
        }
        jsonWriter.name("isDefault");
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.isDefault());
        jsonWriter.endObject();
    }

    @Override
    public DietEntity read(JsonReader jsonReader) throws IOException {
        // token 9 marks a JSON null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        String name = null;
        // These are the defaults for keys that are absent or null. For example,
        // {"id":1,"name":"x"} reads as details null and isDefault false.
        int id = 0;
        String details = null;
        boolean isDefault = false;
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // JSON nulls are consumed before the switch, so the field keeps its default. This also
            // keeps the Integer and Boolean results from being null when unboxed into id and
            // isDefault.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order. A duplicate key overwrites the earlier value.
            switch (_name) {
                case "id": {
                    TypeAdapter<Integer> intAdapter = this.intAdapter;
                    if (intAdapter == null) {
                        intAdapter = gson.getAdapter(Integer.class);
                        this.intAdapter = intAdapter;
                    }
                    id = intAdapter.read(jsonReader);
                    break;
                }
                case "name": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    name = stringAdapter.read(jsonReader);
                    break;
                }
                case "details": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    details = stringAdapter.read(jsonReader);
                    break;
                }
                case "isDefault": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    isDefault = booleanAdapter.read(jsonReader);
                    break;
                }
                default: {
                    // Skips an unknown key's entire value so that reading continues at the next
                    // name.
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        // The closing brace must be consumed before returning, so the reader ends positioned after
        // this object.
        jsonReader.endObject();
        return new AutoValueDietEntity(name, id, details, isDefault);
    }

    @Override
    public String toString() {
        return "TypeAdapter(DietEntity)";
    }
}
