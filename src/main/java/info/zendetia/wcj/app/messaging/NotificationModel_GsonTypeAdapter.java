/*
 * Converts NotificationModel to and from a JSON object with the keys id, title, content, category,
 * entityId and type. A JSON null reads as null; otherwise each field keeps its default until its
 * key appears with a non-null value, unknown keys are skipped, and a NotificationModelValue is
 * built. Writing always emits all six keys, null ones as JSON null. Adapters are fetched from the
 * shared Gson on first use and cached in volatile fields, and entityId has its own Integer cache,
 * separate from the one id uses.
 */
package info.zendetia.wcj.app.messaging;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class NotificationModel_GsonTypeAdapter extends TypeAdapter {

    public final Gson gson;
    public volatile TypeAdapter<Integer> integerAdapter;
    public volatile TypeAdapter<String> stringAdapter;
    /**
     * Looked up separately from integerAdapter, although both come from
     * gson.getAdapter(Integer.class).
     */
    public volatile TypeAdapter<Integer> entityIdAdapter;

    public NotificationModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // token code 9 stands for a JSON null
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consuming the null leaves the reader past it; the method then returns null.
            jsonReader.nextNull();
        } else {
            jsonReader.beginObject();
            // Defaults are id 0 and null for every other field. Because entityId is boxed, a
            // missing key leaves it null: {"id":"3"} gives entityId null, which
            // AppMessagingService maps to -1.
            int id = 0;
            String title = null;
            String content = null;
            String category = null;
            Integer entityId = null;
            String type = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A JSON null value is skipped, so it leaves the default just as a missing key
                // does.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly, so "Title" or "entity_id" fall to the default branch and are
                // skipped.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> tmpIntegerAdapter = this.integerAdapter;
                        if (tmpIntegerAdapter == null) {
                            tmpIntegerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerAdapter;
                        }
                        // A non-numeric id makes the Integer adapter throw and stops the read.
                        id = tmpIntegerAdapter.read(jsonReader);
                        break;
                    }
                    case "title": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            tmpStringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringAdapter;
                        }
                        title = tmpStringAdapter.read(jsonReader);
                        break;
                    }
                    case "content": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            tmpStringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringAdapter;
                        }
                        content = tmpStringAdapter.read(jsonReader);
                        break;
                    }
                    case "category": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            tmpStringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringAdapter;
                        }
                        category = tmpStringAdapter.read(jsonReader);
                        break;
                    }
                    case "entityId": {
                        TypeAdapter<Integer> tmpEntityIdAdapter = this.entityIdAdapter;
                        if (tmpEntityIdAdapter == null) {
                            tmpEntityIdAdapter = this.gson.getAdapter(Integer.class);
                            this.entityIdAdapter = tmpEntityIdAdapter;
                        }
                        // The result stays boxed, so entityId keeps any integer, 0 included,
                        // distinct from an absent key.
                        entityId = tmpEntityIdAdapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            tmpStringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringAdapter;
                        }
                        type = tmpStringAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        // skipValue consumes the whole unknown value, nested ones included.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // With duplicate keys, the last value read is the one that ends up in the model.
            return new NotificationModelValue(id, title, content, category, entityId, type);
        }
        return null;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null model becomes JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        var speedArtInfo = (NotificationModel) value;
        jsonWriter.beginObject();
        jsonWriter.name("id");
        TypeAdapter<Integer> tmpIntegerAdapter = this.integerAdapter;
        if (tmpIntegerAdapter == null) {
            tmpIntegerAdapter = this.gson.getAdapter(Integer.class);
            this.integerAdapter = tmpIntegerAdapter;
        }
        // The int id is always written, even when it is 0.
        tmpIntegerAdapter.write(jsonWriter, speedArtInfo.getId());
        jsonWriter.name("title");
        var title = speedArtInfo.getTitle();
        if (title == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
            if (tmpStringAdapter == null) {
                tmpStringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = tmpStringAdapter;
            }
            tmpStringAdapter.write(jsonWriter, speedArtInfo.getTitle());
        }
        jsonWriter.name("content");
        String description = speedArtInfo.getContent();
        if (description == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
            if (tmpStringAdapter == null) {
                tmpStringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = tmpStringAdapter;
            }
            tmpStringAdapter.write(jsonWriter, speedArtInfo.getContent());
        }
        jsonWriter.name("category");
        var photoFilename = speedArtInfo.getCategory();
        if (photoFilename == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
            if (tmpStringAdapter == null) {
                tmpStringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = tmpStringAdapter;
            }
            tmpStringAdapter.write(jsonWriter, speedArtInfo.getCategory());
        }
        // The entityId key is written even when the model holds null, as JSON null, so a round
        // trip keeps it null rather than -1.
        jsonWriter.name("entityId");
        var publicationDate = speedArtInfo.getEntityId();
        if (publicationDate == null) {
            jsonWriter.nullValue();
        } else {
            var tmpEntityIdAdapter = this.entityIdAdapter;
            if (tmpEntityIdAdapter == null) {
                tmpEntityIdAdapter = this.gson.getAdapter(Integer.class);
                this.entityIdAdapter = tmpEntityIdAdapter;
            }
            tmpEntityIdAdapter.write(jsonWriter, speedArtInfo.getEntityId());
        }
        jsonWriter.name("type");
        var resultType = speedArtInfo.getType();
        if (resultType == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
            if (tmpStringAdapter == null) {
                tmpStringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = tmpStringAdapter;
            }
            tmpStringAdapter.write(jsonWriter, speedArtInfo.getType());
        }
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "TypeAdapter(" + "NotificationModel" + ")";
    }
}
