package info.zendetia.wcj.api.model;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

import datetime.DateValue;
import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Reads and writes ArticleItemModel as a JSON object with the keys id, title, lead, photoFilename
 * and publicationDate.
 */
final class ArticleItemModel_GsonTypeAdapter extends w_2 {
    /**
     * Delegate adapters are fetched from b10.b on first use and cached; volatile makes the cached
     * adapter visible to other threads.
     */
    public volatile w_2<Integer> intAdapter;

    public volatile w_2<String> stringAdapter;

    public volatile w_2<DateValue> dateAdapter;

    public final com.google.gson.i_2 gson;
    public ArticleItemModel_GsonTypeAdapter(com.google.gson.i_2 gson) {
    this.gson = gson;
    }
    @Override
    public final String toString() {
    return "TypeAdapter(ArticleItemModel)";
    }
    /**
     * A top-level JSON null returns null rather than an object.
     */
    @Override
    public final Object a(JsonStreamReader jsonReader) {
        // 9 is the null token
        if (jsonReader.peek() == 9) {
          jsonReader.nextNull();
          return null;
        }
    jsonReader.beginObject();
    int id = 0;
    String title = null;
    String lead = null;
    String photoFilename = null;
    DateValue publicationDate = null;
        while (jsonReader.hasNext()) {
    String _name = jsonReader.nextName();
          // A null field value is consumed and the field keeps its default: 0 for id, null for the
          // rest.
          if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            continue;
          }
    // A repeated key overwrites the value read earlier.
    switch (_name) {
    case "id": {
    w_2 intAdapter = this.intAdapter;
          if (intAdapter == null) {
            this.intAdapter = intAdapter = b10.b(this.gson, Integer.class);
          }
    // JSON nulls never reach this unboxing to int, because they are skipped above.
    id = (Integer) intAdapter.a(jsonReader);
    continue;
    }
    case "title": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      title = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "lead": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      lead = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "photoFilename": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      photoFilename = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "publicationDate": {
    w_2 dateAdapter = this.dateAdapter;
          if (dateAdapter == null) {
            this.dateAdapter = dateAdapter = b10.b(this.gson, DateValue.class);
          };      publicationDate = (DateValue) dateAdapter.a(jsonReader);
    continue;
    }
    // Unknown keys have their values skipped, so extra fields do not fail the read.
    default:
    jsonReader.skipValue();
    continue;
    }
    }
    jsonReader.endObject();
        return
    new ArticleItemModelValue(id
    , title
    , lead
    , photoFilename
    , publicationDate
    );
      }

    /**
     * Every key is always written; a null field becomes JSON null instead of being left out, and
     * id is always present.
     */
    @Override
    public final void b(JsonStreamWriter jsonWriter, Object object) {
    ArticleItemModel instance = (ArticleItemModel) object;
        if (instance == null) {
          jsonWriter.nullValue();
          return;
        }
    jsonWriter.beginObject();
    jsonWriter.name("id");
    w_2 intAdapter = this.intAdapter;
        if (intAdapter == null) {
          this.intAdapter = intAdapter = b10.b(this.gson, Integer.class);
        }intAdapter.b(jsonWriter, instance.getId());
    jsonWriter.name("title");
        if (instance.getTitle() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getTitle());
        }
    jsonWriter.name("lead");
        if (instance.getLead() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getLead());
        }
    jsonWriter.name("photoFilename");
        if (instance.getPhotoFilename() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getPhotoFilename());
        }
    jsonWriter.name("publicationDate");
        if (instance.getPublicationDate() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 dateAdapter = this.dateAdapter;
          if (dateAdapter == null) {
            this.dateAdapter = dateAdapter = b10.b(this.gson, DateValue.class);
          }dateAdapter.b(jsonWriter, instance.getPublicationDate());
        }
    jsonWriter.endObject();
      }
  }
