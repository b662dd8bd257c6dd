/*
 * Converts between JSON objects and ArticleItemModel values with Gson's streaming reader and
 * writer. read walks the object's keys, keeps each known value in a local with a default, and
 * builds an ArticleItemModelValue at the end; write emits every key in a fixed order. Both methods
 * share three delegate adapters, for int, String and LocalDateTime values, fetched lazily from the
 * Gson instance given at construction.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.stream.JsonToken;
import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.LocalDateTime;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

final class ArticleItemModel_GsonTypeAdapter extends TypeAdapter {
    /**
     * Each delegate is looked up on first use and cached here. volatile makes the stored reference
     * visible across threads, and a race only makes two threads both look up and store an adapter
     * for the same type.
     */
    public volatile TypeAdapter<Integer> intAdapter;

    /**
     * A single String adapter serves title, lead and photoFilename.
     */
    public volatile TypeAdapter<String> stringAdapter;

    /**
     * The adapter that the supplied Gson resolves for LocalDateTime sets the date format for both
     * read and write.
     */
    public volatile TypeAdapter<LocalDateTime> dateAdapter;

    public final Gson gson;
    public ArticleItemModel_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
    }
    @Override
    public final String toString() {
    return "TypeAdapter(ArticleItemModel)";
    }
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // 9 is the null token
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
    jsonReader.beginObject();
    // These defaults stay when a key is missing or null: id 0 and every other field null.
    int id = 0;
    String title = null;
    String lead = null;
    String photoFilename = null;
    LocalDateTime publicationDate = null;
        while (jsonReader.hasNext()) {
    String _name = jsonReader.nextName();
          // A JSON null is consumed and skipped, so for {"id":null} id stays 0 and is never
          // unboxed from null.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
    // A repeated key overwrites the earlier value, so two "title" entries leave the second one.
    switch (_name) {
    case "id": {
    TypeAdapter intAdapter = this.intAdapter;
          if (intAdapter == null) {
            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
          }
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
    case "photoFilename": {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          };      photoFilename = (String) stringAdapter.read(jsonReader);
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
    // Unknown keys are skipped whole, nested arrays and objects included, so extra fields are
    // ignored.
    jsonReader.skipValue();
    continue;
    }
    }
    jsonReader.endObject();
        // Example: {"id":7,"title":"A","x":[1]} yields id 7 and title "A", with a null lead, photo
        // file name and date.
        return
    new ArticleItemModelValue(id
    , title
    , lead
    , photoFilename
    , publicationDate
    );
      }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    ArticleItemModel instance = (ArticleItemModel) object;
        // A null model is written as JSON null instead of an object.
        if (instance == null) {
          jsonWriter.nullValue();
          return;
        }
    jsonWriter.beginObject();
    // id comes first and is always present because it is a primitive int.
    jsonWriter.name("id");
    TypeAdapter intAdapter = this.intAdapter;
        if (intAdapter == null) {
          this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
        }intAdapter.write(jsonWriter, instance.getId());
    jsonWriter.name("title");
        // Null strings are written as explicit nulls, so the output always has all five keys; read
        // then treats those nulls as absent.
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
    jsonWriter.name("photoFilename");
        if (instance.getPhotoFilename() == null) {
          jsonWriter.nullValue();
        } else {
    TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }stringAdapter.write(jsonWriter, instance.getPhotoFilename());
        }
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
