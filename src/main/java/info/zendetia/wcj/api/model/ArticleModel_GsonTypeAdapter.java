/*
 * Converts between JSON objects and ArticleModel values with Gson's streaming reader and writer.
 * read loops over the keys, stores each recognised value in a local and skips the rest, then
 * builds an ArticleModelValue from the seven locals; write emits all seven keys in a fixed order.
 * Three delegate adapters, for int, String and LocalDateTime, are fetched lazily from the Gson
 * given at construction and reused across fields and calls.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.stream.JsonToken;
import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.LocalDateTime;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

final class ArticleModel_GsonTypeAdapter extends TypeAdapter {
    /**
     * Cached after the first lookup; volatile publishes the reference to other threads, and a race
     * only repeats the lookup for the same type.
     */
    public volatile TypeAdapter<Integer> intAdapter;

    /**
     * Shared by all five String fields: title, lead, content and both photo file names.
     */
    public volatile TypeAdapter<String> stringAdapter;

    /**
     * Whatever adapter the Gson instance resolves for LocalDateTime sets the date format in both
     * directions.
     */
    public volatile TypeAdapter<LocalDateTime> dateAdapter;

    /**
     * The Gson instance whose adapters decide how each field value is encoded.
     */
    public final Gson gson;
    public ArticleModel_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
    }
    @Override
    public final String toString() {
    return "TypeAdapter(ArticleModel)";
    }
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // 9 is the null token
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
    // beginObject throws if the next token is not an object, for example an array or a bare
    // string.
    jsonReader.beginObject();
    // Defaults kept for missing or null keys: id 0 and every other field null.
    int id = 0;
    String title = null;
    String lead = null;
    String content = null;
    String photoFilename = null;
    String detailPhotoFilename = null;
    LocalDateTime publicationDate = null;
        while (jsonReader.hasNext()) {
    String _name = jsonReader.nextName();
          // A null value is consumed and ignored, so {"id":null} leaves id at 0 and nothing is
          // unboxed from null.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
    // A repeated key overwrites what an earlier one set, so the last occurrence wins.
    switch (_name) {
    case "id": {
    TypeAdapter intAdapter = this.intAdapter;
          if (intAdapter == null) {
            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
          }
    // The Integer is unboxed into id; it cannot be null here because null tokens were skipped
    // above.
    id = (Integer) intAdapter.read(jsonReader);
    continue;
    }
    case "title": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      title = (String) stringAdapter.read(jsonReader);
    continue;
    }
    case "lead": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      lead = (String) stringAdapter.read(jsonReader);
    continue;
    }
    case "content": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      content = (String) stringAdapter.read(jsonReader);
    continue;
    }
    case "photoFilename": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      photoFilename = (String) stringAdapter.read(jsonReader);
    continue;
    }
    case "detailPhotoFilename": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      detailPhotoFilename = (String) stringAdapter.read(jsonReader);
    continue;
    }
    case "publicationDate": {
    TypeAdapter dateAdapter = this.dateAdapter;
          if (dateAdapter == null) {
            this.dateAdapter = dateAdapter = this.gson.getAdapter(LocalDateTime.class);
          };      publicationDate = (LocalDateTime) dateAdapter.read(jsonReader);
    continue;
    }
    default:
    // Any unrecognised key has its value skipped whole, nested content included.
    jsonReader.skipValue();
    continue;
    }
    }
    // endObject consumes the closing brace, leaving the reader positioned after this object.
    jsonReader.endObject();
        // Example: {"id":2,"content":"Body","extra":{}} gives id 2 and content "Body", with every
        // other field null.
        return
    new ArticleModelValue(id
    , title
    , lead
    , content
    , photoFilename
    , detailPhotoFilename
    , publicationDate
    );
      }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    ArticleModel instance = (ArticleModel) object;
        // A null model is written as JSON null.
        if (instance == null) {
          jsonWriter.nullValue();
          return;
        }
    jsonWriter.beginObject();
    // id is always written, since a primitive int cannot be null.
    jsonWriter.name("id");
    TypeAdapter intAdapter = this.intAdapter;
        if (intAdapter == null) {
          this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
        }intAdapter.write(jsonWriter, instance.getId());
    jsonWriter.name("title");
        // A null string becomes an explicit JSON null, so all seven keys always appear and read
        // later treats them as missing.
        if (instance.getTitle() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getTitle());
        }
    jsonWriter.name("lead");
        if (instance.getLead() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getLead());
        }
    jsonWriter.name("content");
        if (instance.getContent() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getContent());
        }
    jsonWriter.name("photoFilename");
        if (instance.getPhotoFilename() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getPhotoFilename());
        }
    jsonWriter.name("detailPhotoFilename");
        if (instance.getDetailPhotoFilename() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getDetailPhotoFilename());
        }
    // Output key order is fixed: id, title, lead, content, photoFilename, detailPhotoFilename,
    // publicationDate.
    jsonWriter.name("publicationDate");
        if (instance.getPublicationDate() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter dateAdapter = this.dateAdapter;
          if (dateAdapter == null) {
            this.dateAdapter = dateAdapter = this.gson.getAdapter(LocalDateTime.class);
          }dateAdapter.write(jsonWriter, instance.getPublicationDate());
        }
    jsonWriter.endObject();
      }
  }
