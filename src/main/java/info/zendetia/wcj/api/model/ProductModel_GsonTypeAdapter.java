package info.zendetia.wcj.api.model;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

import java.util.List;

/**
 * Maps ProductModel to a JSON object of ten keys and back. It writes them in the order declared in
 * ProductModel.
 */
final class ProductModel_GsonTypeAdapter extends w_2<ProductModel> {

  public final com.google.gson.i_2 gson;
  /**
   * One cached adapter serves all seven String properties. The first String property reached
   * builds it.
   */
  public volatile w_2<String> string_adapter;
  public volatile w_2<Integer> integer_adapter;
  public volatile w_2<List<ProductIngredientModel>> list__productIngredientModel_adapter;
  public volatile w_2<List<String>> list__string_adapter;

  public ProductModel_GsonTypeAdapter(com.google.gson.i_2 gson) {
    this.gson = gson;
  }

  @Override
  public final void b(u9.b_2 jsonWriter, ProductModel object) {
    if (object == null) {
      jsonWriter.E();
      return;
    }
    jsonWriter.g();
    // id is an int, so it is always written with a value and never through E(). An unset id goes
    // out as 0.
    jsonWriter.v("id");
    w_2<Integer> integer_adapter = this.integer_adapter;
    if (integer_adapter == null) {
      this.integer_adapter = integer_adapter = b10.b(gson, Integer.class);
    }
    integer_adapter.b(jsonWriter, object.getId());
    jsonWriter.v("gtin");
    if (object.getGtin() == null) {
      jsonWriter.E();
    } else {
      w_2<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = b10.b(gson, String.class);
      }
      string_adapter.b(jsonWriter, object.getGtin());
    }
    jsonWriter.v("name");
    if (object.getName() == null) {
      jsonWriter.E();
    } else {
      w_2<String> string_adapter0 = this.string_adapter;
      if (string_adapter0 == null) {
        this.string_adapter = string_adapter0 = b10.b(gson, String.class);
      }
      string_adapter0.b(jsonWriter, object.getName());
    }
    jsonWriter.v("packSize");
    if (object.getPackSize() == null) {
      jsonWriter.E();
    } else {
      w_2<String> string_adapter1 = this.string_adapter;
      if (string_adapter1 == null) {
        this.string_adapter = string_adapter1 = b10.b(gson, String.class);
      }
      string_adapter1.b(jsonWriter, object.getPackSize());
    }
    jsonWriter.v("nutriScore");
    if (object.getNutriScore() == null) {
      jsonWriter.E();
    } else {
      w_2<String> string_adapter2 = this.string_adapter;
      if (string_adapter2 == null) {
        this.string_adapter = string_adapter2 = b10.b(gson, String.class);
      }
      string_adapter2.b(jsonWriter, object.getNutriScore());
    }
    jsonWriter.v("photoFilename");
    if (object.getPhotoFilename() == null) {
      jsonWriter.E();
    } else {
      w_2<String> string_adapter3 = this.string_adapter;
      if (string_adapter3 == null) {
        this.string_adapter = string_adapter3 = b10.b(gson, String.class);
      }
      string_adapter3.b(jsonWriter, object.getPhotoFilename());
    }
    jsonWriter.v("ingredients");
    if (object.getIngredients() == null) {
      jsonWriter.E();
    } else {
      w_2<List<ProductIngredientModel>> list__productIngredientModel_adapter = this.list__productIngredientModel_adapter;
      if (list__productIngredientModel_adapter == null) {
        this.list__productIngredientModel_adapter = list__productIngredientModel_adapter = gson.d(t9.a_2.a(ProductIngredientModel.class));
      }
      list__productIngredientModel_adapter.b(jsonWriter, object.getIngredients());
    }
    // The key written is "label", not "labels". It must stay in step with ProductModel and the
    // reading branch below.
    jsonWriter.v("label");
    if (object.getLabels() == null) {
      jsonWriter.E();
    } else {
      w_2<List<String>> list__string_adapter = this.list__string_adapter;
      if (list__string_adapter == null) {
        this.list__string_adapter = list__string_adapter = gson.d(t9.a_2.a(String.class));
      }
      list__string_adapter.b(jsonWriter, object.getLabels());
    }
    jsonWriter.v("url");
    if (object.getUrl() == null) {
      jsonWriter.E();
    } else {
      w_2<String> string_adapter4 = this.string_adapter;
      if (string_adapter4 == null) {
        this.string_adapter = string_adapter4 = b10.b(gson, String.class);
      }
      string_adapter4.b(jsonWriter, object.getUrl());
    }
    jsonWriter.v("buyButton");
    if (object.getBuyButton() == null) {
      jsonWriter.E();
    } else {
      w_2<String> string_adapter5 = this.string_adapter;
      if (string_adapter5 == null) {
        this.string_adapter = string_adapter5 = b10.b(gson, String.class);
      }
      string_adapter5.b(jsonWriter, object.getBuyButton());
    }
    jsonWriter.l();
  }

  @Override
  public final ProductModel a(u9.a_2 jsonReader) {
    // token 9 marks a JSON null
    if (jsonReader.s0() == 9) {
      jsonReader.h0();
      return null;
    }
    jsonReader.c();
    // A missing or null "id" leaves 0 here. That can't be told apart from a real id of 0.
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
    while (jsonReader.O()) {
      String _name = jsonReader.f0();
      // A null value is dropped, so that field keeps its initial null or 0.
      if (jsonReader.s0() == 9) {
        jsonReader.h0();
        continue;
      }
      // Keys may come in any order. A repeated key overwrites the earlier value.
      switch (_name) {
        case "id": {
          w_2<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            this.integer_adapter = integer_adapter = b10.b(gson, Integer.class);
          }
          id = integer_adapter.a(jsonReader);
          break;
        }
        case "gtin": {
          w_2<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter = b10.b(gson, String.class);
          }
          gtin = string_adapter.a(jsonReader);
          break;
        }
        case "name": {
          w_2<String> string_adapter0 = this.string_adapter;
          if (string_adapter0 == null) {
            this.string_adapter = string_adapter0 = b10.b(gson, String.class);
          }
          name = string_adapter0.a(jsonReader);
          break;
        }
        case "packSize": {
          w_2<String> string_adapter1 = this.string_adapter;
          if (string_adapter1 == null) {
            this.string_adapter = string_adapter1 = b10.b(gson, String.class);
          }
          packSize = string_adapter1.a(jsonReader);
          break;
        }
        case "nutriScore": {
          w_2<String> string_adapter2 = this.string_adapter;
          if (string_adapter2 == null) {
            this.string_adapter = string_adapter2 = b10.b(gson, String.class);
          }
          nutriScore = string_adapter2.a(jsonReader);
          break;
        }
        case "photoFilename": {
          w_2<String> string_adapter3 = this.string_adapter;
          if (string_adapter3 == null) {
            this.string_adapter = string_adapter3 = b10.b(gson, String.class);
          }
          photoFilename = string_adapter3.a(jsonReader);
          break;
        }
        case "ingredients": {
          w_2<List<ProductIngredientModel>> list__productIngredientModel_adapter = this.list__productIngredientModel_adapter;
          if (list__productIngredientModel_adapter == null) {
            this.list__productIngredientModel_adapter = list__productIngredientModel_adapter = gson.d(t9.a_2.a(ProductIngredientModel.class));
          }
          ingredients = list__productIngredientModel_adapter.a(jsonReader);
          break;
        }
        // This reads the singular "label" key into labels.
        case "label": {
          w_2<List<String>> list__string_adapter = this.list__string_adapter;
          if (list__string_adapter == null) {
            this.list__string_adapter = list__string_adapter = gson.d(t9.a_2.a(String.class));
          }
          labels = list__string_adapter.a(jsonReader);
          break;
        }
        case "url": {
          w_2<String> string_adapter4 = this.string_adapter;
          if (string_adapter4 == null) {
            this.string_adapter = string_adapter4 = b10.b(gson, String.class);
          }
          url = string_adapter4.a(jsonReader);
          break;
        }
        case "buyButton": {
          w_2<String> string_adapter5 = this.string_adapter;
          if (string_adapter5 == null) {
            this.string_adapter = string_adapter5 = b10.b(gson, String.class);
          }
          buyButton = string_adapter5.a(jsonReader);
          break;
        }
        // Unknown keys fall through to here and do not fail the read.
        default: {
          jsonReader.y0();
        }
      }
    }
    jsonReader.l();
    // The arguments follow ProductModel's declaration order. Seven of them are Strings, so
    // swapping two would still compile.
    return new ProductModelValue(id, gtin, name, packSize, nutriScore, photoFilename, ingredients, labels, url, buyButton);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(" + "ProductModel" + ")";
  }

}
