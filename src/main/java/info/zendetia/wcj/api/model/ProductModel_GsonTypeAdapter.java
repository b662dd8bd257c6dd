/*
 * Reads and writes a ProductModel as a JSON object of ten members, in a fixed order on output.
 * Each value goes through a delegate adapter fetched from the Gson instance on first use and
 * cached in a volatile field: one for Integer, one shared by all seven string members, and one
 * each for the ingredient and label lists. Reading takes members in any order, skips unknown or
 * null ones, and passes the collected values to the ProductModelValue constructor. Writing emits
 * every member, nulls included.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

final class ProductModel_GsonTypeAdapter extends TypeAdapter<ProductModel> {

  public final Gson gson;
  /**
   * One String adapter serves all seven text members, and whichever member is handled first fills
   * the cache for the rest.
   */
  public volatile TypeAdapter<String> string_adapter;
  public volatile TypeAdapter<Integer> integer_adapter;
  /**
   * The list adapters are built from parameterized type tokens, so elements are decoded as
   * ProductIngredientModel and String rather than as untyped maps.
   */
  public volatile TypeAdapter<List<ProductIngredientModel>> list__productIngredientModel_adapter;
  public volatile TypeAdapter<List<String>> list__string_adapter;

  public ProductModel_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final void write(JsonWriter jsonWriter, ProductModel object) throws IOException {
    // A null product is written as JSON null and nothing else.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("id");
    // The id is a primitive, so it is always written, boxed through the Integer adapter, with no
    // null branch.
    TypeAdapter<Integer> integer_adapter = this.integer_adapter;
    if (integer_adapter == null) {
      this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
    }
    integer_adapter.write(jsonWriter, object.getId());
    jsonWriter.name("gtin");
    // Null members are written as JSON null directly, so the delegate is only fetched and used for
    // a real value.
    if (object.getGtin() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      string_adapter.write(jsonWriter, object.getGtin());
    }
    jsonWriter.name("name");
    if (object.getName() == null) {
      jsonWriter.nullValue();
    } else {
      // Each branch reads the shared field into its own local, so the null test and the write act
      // on one value even if another thread fills the field meanwhile.
      TypeAdapter<String> string_adapter0 = this.string_adapter;
      if (string_adapter0 == null) {
        this.string_adapter = string_adapter0 = gson.getAdapter(String.class);
      }
      string_adapter0.write(jsonWriter, object.getName());
    }
    jsonWriter.name("packSize");
    if (object.getPackSize() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter1 = this.string_adapter;
      if (string_adapter1 == null) {
        this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
      }
      string_adapter1.write(jsonWriter, object.getPackSize());
    }
    jsonWriter.name("nutriScore");
    if (object.getNutriScore() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter2 = this.string_adapter;
      if (string_adapter2 == null) {
        this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
      }
      string_adapter2.write(jsonWriter, object.getNutriScore());
    }
    jsonWriter.name("photoFilename");
    if (object.getPhotoFilename() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter3 = this.string_adapter;
      if (string_adapter3 == null) {
        this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
      }
      string_adapter3.write(jsonWriter, object.getPhotoFilename());
    }
    jsonWriter.name("ingredients");
    if (object.getIngredients() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<ProductIngredientModel>> list__productIngredientModel_adapter = this.list__productIngredientModel_adapter;
      if (list__productIngredientModel_adapter == null) {
        // The raw TypeAdapter cast is needed because getParameterized returns a TypeToken of
        // wildcard type, so the compiler cannot check the adapter's generic type.
        this.list__productIngredientModel_adapter = list__productIngredientModel_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, ProductIngredientModel.class));
      }
      list__productIngredientModel_adapter.write(jsonWriter, object.getIngredients());
    }
    // Written under the key label to match the getter's SerializedName, though the getter is named
    // getLabels.
    jsonWriter.name("label");
    if (object.getLabels() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
      if (list__string_adapter == null) {
        this.list__string_adapter = list__string_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      }
      list__string_adapter.write(jsonWriter, object.getLabels());
    }
    jsonWriter.name("url");
    if (object.getUrl() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter4 = this.string_adapter;
      if (string_adapter4 == null) {
        this.string_adapter = string_adapter4 = gson.getAdapter(String.class);
      }
      string_adapter4.write(jsonWriter, object.getUrl());
    }
    jsonWriter.name("buyButton");
    if (object.getBuyButton() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter5 = this.string_adapter;
      if (string_adapter5 == null) {
        this.string_adapter = string_adapter5 = gson.getAdapter(String.class);
      }
      string_adapter5.write(jsonWriter, object.getBuyButton());
    }
    jsonWriter.endObject();
  }

  @Override
  public final ProductModel read(JsonReader jsonReader) throws IOException {
    // token 9 marks a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // These defaults stand when a member is absent or null: id 0 and every other field null. For
    // input {"id":7,"name":null} the result has id 7 and a null name.
    int id = 0;
    String gtin = null;
    String name = null;
    String packSize = null;
    String nutriScore = null;
    String photoFilename = null;
    List<ProductIngredientModel> ingredients = null;
    List<String> labels = null;
    String url = null;
    String buyButton = null;
    // The loop runs until the object's closing brace, taking members in whatever order they
    // arrive.
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null is consumed and skipped, which also keeps the Integer delegate from returning
      // null into the int id.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "id": {
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
          }
          // The Integer is unboxed into the local int. A value that cannot be read as an int makes
          // the delegate throw.
          id = integer_adapter.read(jsonReader);
          break;
        }
        case "gtin": {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter = gson.getAdapter(String.class);
          }
          gtin = string_adapter.read(jsonReader);
          break;
        }
        case "name": {
          TypeAdapter<String> string_adapter0 = this.string_adapter;
          if (string_adapter0 == null) {
            this.string_adapter = string_adapter0 = gson.getAdapter(String.class);
          }
          name = string_adapter0.read(jsonReader);
          break;
        }
        case "packSize": {
          TypeAdapter<String> string_adapter1 = this.string_adapter;
          if (string_adapter1 == null) {
            this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
          }
          packSize = string_adapter1.read(jsonReader);
          break;
        }
        case "nutriScore": {
          TypeAdapter<String> string_adapter2 = this.string_adapter;
          if (string_adapter2 == null) {
            this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
          }
          nutriScore = string_adapter2.read(jsonReader);
          break;
        }
        case "photoFilename": {
          TypeAdapter<String> string_adapter3 = this.string_adapter;
          if (string_adapter3 == null) {
            this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
          }
          photoFilename = string_adapter3.read(jsonReader);
          break;
        }
        case "ingredients": {
          TypeAdapter<List<ProductIngredientModel>> list__productIngredientModel_adapter = this.list__productIngredientModel_adapter;
          if (list__productIngredientModel_adapter == null) {
            this.list__productIngredientModel_adapter = list__productIngredientModel_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, ProductIngredientModel.class));
          }
          // Elements are decoded one at a time by the adapter Gson returns for
          // ProductIngredientModel.
          ingredients = list__productIngredientModel_adapter.read(jsonReader);
          break;
        }
        case "label": {
          TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
          if (list__string_adapter == null) {
            this.list__string_adapter = list__string_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          }
          labels = list__string_adapter.read(jsonReader);
          break;
        }
        case "url": {
          TypeAdapter<String> string_adapter4 = this.string_adapter;
          if (string_adapter4 == null) {
            this.string_adapter = string_adapter4 = gson.getAdapter(String.class);
          }
          url = string_adapter4.read(jsonReader);
          break;
        }
        case "buyButton": {
          TypeAdapter<String> string_adapter5 = this.string_adapter;
          if (string_adapter5 == null) {
            this.string_adapter = string_adapter5 = gson.getAdapter(String.class);
          }
          buyButton = string_adapter5.read(jsonReader);
          break;
        }
        default: {
          // Any other member, including a plural labels key, is skipped without error.
          jsonReader.skipValue();
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned after this product,
    // ready for the next array element or member.
    jsonReader.endObject();
    // Argument order must match the ProductModelValue constructor: id, gtin, name, packSize,
    // nutriScore, photoFilename, ingredients, labels, url, buyButton.
    return new ProductModelValue(id, gtin, name, packSize, nutriScore, photoFilename, ingredients, labels, url, buyButton);
  }

  @Override
  public final String toString() {
    // Identifies the adapter by the model it handles rather than by its class name.
    return "TypeAdapter(" + "ProductModel" + ")";
  }

}
