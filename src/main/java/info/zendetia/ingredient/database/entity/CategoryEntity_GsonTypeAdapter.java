/*
 * Converts CategoryEntity to and from a JSON object with the keys id, name, photo, orderPriority
 * and isDangerous, using Gson's streaming API. write always emits the five keys in that order and
 * writes null for a missing string. read takes keys in any order, ignores unknown keys and JSON
 * nulls, and builds the entity from the collected values. Integer, String and Boolean adapters are
 * fetched from the shared Gson on first use and cached in fields. Each cache serves every field of
 * that type in both directions.
 */
package info.zendetia.ingredient.database.entity;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class CategoryEntity_GsonTypeAdapter extends TypeAdapter<CategoryEntity> {
    public final Gson gson;
    /**
     * Each adapter is filled lazily by whichever write or read needs it first. The fields are
     * volatile so other threads see the stored adapter. A race only means gson is asked twice for
     * the same type.
     */
    public volatile TypeAdapter<Boolean> booleanAdapter;
    public volatile TypeAdapter<Integer> intAdapter;
    public volatile TypeAdapter<String> stringAdapter;

    public CategoryEntity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, CategoryEntity object) throws IOException {
        // A null entity is written as a JSON null, which read maps back to null.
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
        // A null name becomes an explicit JSON null, so the key is still written. The photo branch
        // below does the same.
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
        jsonWriter.name("photo");
        String getPhoto = object.getPhoto();
        if (getPhoto == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.getPhoto());
        }
        jsonWriter.name("orderPriority");
        // orderPriority reuses the Integer adapter field that id filled just above. On this path
        // the field is normally set already, and the check only guards the first use.
        TypeAdapter<Integer> intAdapter2 = this.intAdapter;
        if (intAdapter2 == null) {
            intAdapter2 = gson.getAdapter(Integer.class);
            this.intAdapter = intAdapter2;
        }
        intAdapter2.write(jsonWriter, object.getOrderPriority());
        jsonWriter.name("isDangerous");
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.isDangerous());
        jsonWriter.endObject();
    }
    @Override
    public CategoryEntity read(JsonReader jsonReader) throws IOException {
        // token 9 marks a JSON null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // These are the defaults for absent or null keys. For example, {"id":4,"isDangerous":true}
        // reads as id 4, name and photo null, priority 0 and dangerous true.
        int id = 0;
        String name = null;
        String photo = null;
        int orderPriority = 0;
        boolean isDangerous = false;
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // Nulls are consumed before the switch, so the field keeps its default. This also
            // keeps the Integer and Boolean results from being null when they are unboxed into
            // primitives.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Key order doesn't matter, and a repeated key keeps its last value.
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
                case "photo": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    photo = stringAdapter.read(jsonReader);
                    break;
                }
                case "orderPriority": {
                    TypeAdapter<Integer> intAdapter = this.intAdapter;
                    if (intAdapter == null) {
                        intAdapter = gson.getAdapter(Integer.class);
                        this.intAdapter = intAdapter;
                    }
                    orderPriority = intAdapter.read(jsonReader);
                    break;
                }
                case "isDangerous": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    // The Boolean adapter's result is unboxed into isDangerous. A missing key
                    // leaves it false.
                    isDangerous = booleanAdapter.read(jsonReader);
                    break;
                }
                default: {
                    // An unrecognised key is skipped with its whole value, nested content
                    // included.
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        jsonReader.endObject();
        // The entity is built only after endObject has consumed the closing brace.
        return new AutoValueCategoryEntity(id, name, photo, orderPriority, isDangerous);
    }

    @Override
    public String toString() {
        return "TypeAdapter(CategoryEntity)";
    }
}
