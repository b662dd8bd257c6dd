package info.zendetia.wcj.api.model;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

import datetime.DateValue;
import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Reads and writes ArticleModel as a JSON object with id, title, lead, content, photoFilename,
 * detailPhotoFilename and publicationDate.
 */
final class ArticleModel_GsonTypeAdapter extends w_2 {
    /**
     * Delegate adapters come from b10.b on first use and are cached; volatile makes the cached
     * adapter visible across threads.
     */
    public volatile w_2<Integer> intAdapter;

    public volatile w_2<String> stringAdapter;

    public volatile w_2<DateValue> dateAdapter;

    public final com.google.gson.i_2 gson;
    public ArticleModel_GsonTypeAdapter(com.google.gson.i_2 gson) {
    this.gson = gson;
    }
    @Override
    public final String toString() {
    return "TypeAdapter(ArticleModel)";
    }
    /**
     * A top-level JSON null gives null; anything else must be an object, or beginObject fails.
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
    String content = null;
    String photoFilename = null;
    String detailPhotoFilename = null;
    DateValue publicationDate = null;
        while (jsonReader.hasNext()) {
    String _name = jsonReader.nextName();
          // A field explicitly set to null is consumed and skipped, leaving its default: 0 for id,
          // null otherwise.
          if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            continue;
          }
    // If a key appears twice, the later value replaces the earlier one.
    switch (_name) {
    case "id": {
    w_2 intAdapter = this.intAdapter;
          if (intAdapter == null) {
            this.intAdapter = intAdapter = b10.b(this.gson, Integer.class);
          }
    // Unboxing into int is safe here only because null values were skipped just before.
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
    case "content": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      content = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "photoFilename": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      photoFilename = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "detailPhotoFilename": {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          };      detailPhotoFilename = (String) stringAdapter.a(jsonReader);
    continue;
    }
    case "publicationDate": {
    w_2 dateAdapter = this.dateAdapter;
          if (dateAdapter == null) {
            this.dateAdapter = dateAdapter = b10.b(this.gson, DateValue.class);
          };      publicationDate = (DateValue) dateAdapter.a(jsonReader);
    continue;
    }
    // Keys this model does not know are skipped with their values, so extra server fields are
    // ignored.
    default:
    jsonReader.skipValue();
    continue;
    }
    }
    jsonReader.endObject();
        // Values are passed in declaration order; keep this order in step with ArticleModelValue's
        // constructor.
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

    /**
     * All seven keys are written every time; null fields go out as JSON null, and id is always
     * written.
     */
    @Override
    public final void b(JsonStreamWriter jsonWriter, Object object) {
    ArticleModel instance = (ArticleModel) object;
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
    jsonWriter.name("content");
        if (instance.getContent() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getContent());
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
    jsonWriter.name("detailPhotoFilename");
        if (instance.getDetailPhotoFilename() == null) {
          jsonWriter.nullValue();
        } else {
    w_2 stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = b10.b(this.gson, String.class);
          }stringAdapter.b(jsonWriter, instance.getDetailPhotoFilename());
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
