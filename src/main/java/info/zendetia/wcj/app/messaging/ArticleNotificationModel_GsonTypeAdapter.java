/*
 * Converts ArticleNotificationModel to and from a JSON object with the keys id, title, lead,
 * photoFilename, publicationDate and type. Reading starts every field at its default, fills those
 * whose key appears with a non-null value, skips unknown keys and builds an
 * ArticleNotificationModelValue; a JSON null reads as null. Writing emits all six keys every time,
 * with JSON null for null strings or dates. The Integer, String and LocalDateTime adapters are
 * fetched from the shared Gson on first use and cached in volatile fields.
 */
package info.zendetia.wcj.app.messaging;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

final class ArticleNotificationModel_GsonTypeAdapter extends TypeAdapter {

    /**
     * Supplies the field adapters, including whatever LocalDateTime adapter is registered on it.
     */
    public final Gson gson;
    /**
     * Two threads may fill a cache at the same time, which only repeats the lookup; volatile makes
     * a stored adapter visible to other threads.
     */
    public volatile TypeAdapter<Integer> integerAdapter;
    public volatile TypeAdapter<String> stringAdapter;
    public volatile TypeAdapter<LocalDateTime> dateTimeAdapter;

    public ArticleNotificationModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // token code 9 stands for a JSON null
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null is consumed so the reader moves past it; the method then returns null at
            // the end.
            jsonReader.nextNull();
        } else {
            jsonReader.beginObject();
            // Defaults left when a key is missing: 0 for id and null for the rest. For example,
            // {"title":"T"} reads as id 0 with only title set.
            int id = 0;
            String title = null;
            String lead = null;
            String photoFilename = null;
            LocalDateTime publicationDate = null;
            String type = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // An explicit null keeps the default, so {"id":null} also gives id 0; this check
                // also keeps the Integer adapter from returning null into the int below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> tmpIntegerAdapter = this.integerAdapter;
                        if (tmpIntegerAdapter == null) {
                            tmpIntegerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerAdapter;
                        }
                        // A value that isn't an integer makes the Integer adapter throw, which
                        // aborts the whole read.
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
                    case "lead": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            tmpStringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringAdapter;
                        }
                        lead = tmpStringAdapter.read(jsonReader);
                        break;
                    }
                    case "photoFilename": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            tmpStringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringAdapter;
                        }
                        photoFilename = tmpStringAdapter.read(jsonReader);
                        break;
                    }
                    // The date format accepted depends entirely on the LocalDateTime adapter the
                    // shared Gson returns.
                    case "publicationDate": {
                        var tmpDateTimeAdapter = this.dateTimeAdapter;
                        if (tmpDateTimeAdapter == null) {
                            tmpDateTimeAdapter = this.gson.getAdapter(LocalDateTime.class);
                            this.dateTimeAdapter = tmpDateTimeAdapter;
                        }
                        publicationDate = tmpDateTimeAdapter.read(jsonReader);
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
                        // Unknown keys, nested objects and arrays included, are consumed whole, so
                        // the loop continues at the next name.
                        jsonReader.skipValue();
                }
            }
            // endObject checks that the object is closed before the value is built.
            jsonReader.endObject();
            return new ArticleNotificationModelValue(id, title, lead, photoFilename, publicationDate, type);
        }
        return null;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null model is written as JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        var speedArtInfo = (ArticleNotificationModel) value;
        jsonWriter.beginObject();
        jsonWriter.name("id");
        TypeAdapter<Integer> tmpIntegerAdapter = this.integerAdapter;
        if (tmpIntegerAdapter == null) {
            tmpIntegerAdapter = this.gson.getAdapter(Integer.class);
            this.integerAdapter = tmpIntegerAdapter;
        }
        // id is an int, so it is always written as a number, 0 included.
        tmpIntegerAdapter.write(jsonWriter, speedArtInfo.getId());
        jsonWriter.name("title");
        var title = speedArtInfo.getTitle();
        // Null strings become explicit JSON nulls rather than omitted keys, so the output always
        // holds all six names.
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
        jsonWriter.name("lead");
        String lead = speedArtInfo.getLead();
        if (lead == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
            if (tmpStringAdapter == null) {
                tmpStringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = tmpStringAdapter;
            }
            tmpStringAdapter.write(jsonWriter, speedArtInfo.getLead());
        }
        jsonWriter.name("photoFilename");
        var photoFilename = speedArtInfo.getPhotoFilename();
        if (photoFilename == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
            if (tmpStringAdapter == null) {
                tmpStringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = tmpStringAdapter;
            }
            tmpStringAdapter.write(jsonWriter, speedArtInfo.getPhotoFilename());
        }
        // Dates go through the same cached LocalDateTime adapter that reading uses.
        jsonWriter.name("publicationDate");
        var publicationDate = speedArtInfo.getPublicationDate();
        if (publicationDate == null) {
            jsonWriter.nullValue();
        } else {
            var tmpDateTimeAdapter = this.dateTimeAdapter;
            if (tmpDateTimeAdapter == null) {
                tmpDateTimeAdapter = this.gson.getAdapter(LocalDateTime.class);
                this.dateTimeAdapter = tmpDateTimeAdapter;
            }
            tmpDateTimeAdapter.write(jsonWriter, speedArtInfo.getPublicationDate());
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
        return "TypeAdapter(" + "ArticleNotificationModel" + ")";
    }
}
