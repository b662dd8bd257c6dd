/*
 * Converts ArticleEntity to and from a JSON object with the keys id, publicationDate and json,
 * using Gson's streaming reader and writer. write always emits all three keys in that order. read
 * accepts keys in any order, skips unknown keys and JSON nulls, and builds the entity from
 * whatever it collected. Both directions delegate each value to a per-type adapter. That adapter
 * is fetched from the shared Gson instance on first use and then kept in a field.
 */
package info.zendetia.ingredient.database.entity;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class ArticleEntity_GsonTypeAdapter extends TypeAdapter<ArticleEntity> {
    public final Gson gson;
    /**
     * Cached adapters stay empty until the first write or read that needs them. They are volatile
     * so a value stored by one thread is seen by others. If two threads race, each simply fetches
     * the adapter from gson and stores it.
     */
    public volatile TypeAdapter<Integer> intAdapter;
    public volatile TypeAdapter<Long> longAdapter;
    public volatile TypeAdapter<String> stringAdapter;

    public ArticleEntity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ArticleEntity object) throws IOException {
        // A null entity is written as a JSON null rather than an empty object, and read turns that
        // back into null.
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
        // getId() is autoboxed to Integer for the adapter. An int can't be null, so unlike json
        // there is no null branch here.
        intAdapter.write(jsonWriter, object.getId());
        jsonWriter.name("publicationDate");
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
            longAdapter = gson.getAdapter(Long.class);
            this.longAdapter = longAdapter;
        }
        longAdapter.write(jsonWriter, object.getPublicationDate());
        jsonWriter.name("json");
        String getJson = object.getJson();
        // A null json string is written as an explicit null, so the json key is present even then.
        if (getJson == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.getJson());
        }
        jsonWriter.endObject();
    }

    @Override
    public ArticleEntity read(JsonReader jsonReader) throws IOException {
        // token 9 marks a JSON null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // These defaults survive when a key is missing or null. For example, {} reads back as id
        // 0, publication date 0 and a null json.
        int id = 0;
        long publicationDate = 0L;
        String json = null;
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // Null values are consumed here, before the switch, so the field keeps its default.
            // This also means the Integer or Long returned by an adapter is never null when it is
            // unboxed into id or publicationDate.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // If a key appears twice, the later value overwrites the earlier one.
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
                case "publicationDate": {
                    TypeAdapter<Long> longAdapter = this.longAdapter;
                    if (longAdapter == null) {
                        longAdapter = gson.getAdapter(Long.class);
                        this.longAdapter = longAdapter;
                    }
                    publicationDate = longAdapter.read(jsonReader);
                    break;
                }
                case "json": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    json = stringAdapter.read(jsonReader);
                    break;
                }
                default: {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields don't break parsing.
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object for
        // whatever the caller reads next.
        jsonReader.endObject();
        return new AutoValueArticleEntity(id, publicationDate, json);
    }

    @Override
    public String toString() {
        return "TypeAdapter(ArticleEntity)";
    }
}
