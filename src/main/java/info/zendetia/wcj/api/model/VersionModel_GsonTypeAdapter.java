package info.zendetia.wcj.api.model;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

/**
 * Maps VersionModel to a JSON object with id, filename, createdAt and isCurrent. Each of the four
 * adapters is built on first use.
 */
final class VersionModel_GsonTypeAdapter extends w_2<VersionModel> {

  public final com.google.gson.i_2 gson;
  public volatile w_2<uf.f> dateValue_adapter;
  public volatile w_2<String> string_adapter;
  public volatile w_2<Boolean> boolean_adapter;
  public volatile w_2<Integer> integer_adapter;

  public VersionModel_GsonTypeAdapter(com.google.gson.i_2 gson) {
    this.gson = gson;
  }

  @Override
  public final void b(u9.b_2 jsonWriter, VersionModel object) {
    if (object == null) {
      jsonWriter.E();
      return;
    }
    jsonWriter.g();
    // id has no null check because an int can't be null. 0 is written as is.
    jsonWriter.v("id");
    w_2<Integer> integer_adapter = this.integer_adapter;
    if (integer_adapter == null) {
      this.integer_adapter = integer_adapter = b10.b(gson, Integer.class);
    }
    integer_adapter.b(jsonWriter, object.getId());
    jsonWriter.v("filename");
    if (object.getFilename() == null) {
      jsonWriter.E();
    } else {
      w_2<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = b10.b(gson, String.class);
      }
      string_adapter.b(jsonWriter, object.getFilename());
    }
    // createdAt is the only non-String reference property here. It can be null and then goes
    // through E().
    jsonWriter.v("createdAt");
    if (object.getCreatedAt() == null) {
      jsonWriter.E();
    } else {
      w_2<uf.f> dateValue_adapter = this.dateValue_adapter;
      if (dateValue_adapter == null) {
        this.dateValue_adapter = dateValue_adapter = b10.b(gson, uf.f.class);
      }
      dateValue_adapter.b(jsonWriter, object.getCreatedAt());
    }
    jsonWriter.v("isCurrent");
    w_2<Boolean> boolean_adapter = this.boolean_adapter;
    if (boolean_adapter == null) {
      this.boolean_adapter = boolean_adapter = b10.b(gson, Boolean.class);
    }
    // isCurrent is boxed to Boolean before it is written. false appears in the output rather than
    // being left out.
    boolean_adapter.b(jsonWriter, object.isCurrent());
    jsonWriter.l();
  }

  @Override
  public final VersionModel a(u9.a_2 jsonReader) {
    // token 9 marks a JSON null
    if (jsonReader.s0() == 9) {
      jsonReader.h0();
      return null;
    }
    jsonReader.c();
    int id = 0;
    String filename = null;
    uf.f createdAt = null;
    // A missing or null "isCurrent" reads as false. A missing or null "id" reads as 0. Neither can
    // be told apart from an explicit value.
    boolean isCurrent = false;
    while (jsonReader.O()) {
      String _name = jsonReader.f0();
      // A null value is skipped, so that local keeps its default.
      if (jsonReader.s0() == 9) {
        jsonReader.h0();
        continue;
      }
      // Keys may come in any order, and a repeated key overwrites the earlier one.
      switch (_name) {
        case "id": {
          w_2<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            this.integer_adapter = integer_adapter = b10.b(gson, Integer.class);
          }
          id = integer_adapter.a(jsonReader);
          break;
        }
        case "filename": {
          w_2<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter = b10.b(gson, String.class);
          }
          filename = string_adapter.a(jsonReader);
          break;
        }
        case "createdAt": {
          w_2<uf.f> dateValue_adapter = this.dateValue_adapter;
          if (dateValue_adapter == null) {
            this.dateValue_adapter = dateValue_adapter = b10.b(gson, uf.f.class);
          }
          createdAt = dateValue_adapter.a(jsonReader);
          break;
        }
        case "isCurrent": {
          w_2<Boolean> boolean_adapter = this.boolean_adapter;
          if (boolean_adapter == null) {
            this.boolean_adapter = boolean_adapter = b10.b(gson, Boolean.class);
          }
          isCurrent = boolean_adapter.a(jsonReader);
          break;
        }
        default: {
          jsonReader.y0();
        }
      }
    }
    jsonReader.l();
    // Only filename and createdAt can be null at this point.
    return new VersionModelValue(id, filename, createdAt, isCurrent);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(" + "VersionModel" + ")";
  }

}
