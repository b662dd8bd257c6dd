package info.zendetia.wcj.api.model;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

/**
 * Maps a ProductIngredientModel to a JSON object with the keys "normalizedIngredient" and
 * "ingredient", and back. Either key may be absent or null.
 */
final class ProductIngredientModel_GsonTypeAdapter extends w_2<ProductIngredientModel> {

  public final com.google.gson.i_2 gson;
  /**
   * Each adapter is built on first use and kept in a volatile field for later calls. If two
   * threads race, both may build one and the last write stays.
   */
  public volatile w_2<NormalizedIngredientModel> normalizedIngredientModel_adapter;
  public volatile w_2<IngredientItemModel> ingredientItemModel_adapter;

  public ProductIngredientModel_GsonTypeAdapter(com.google.gson.i_2 gson) {
    this.gson = gson;
  }

  @Override
  public final void b(u9.b_2 jsonWriter, ProductIngredientModel object) {
    if (object == null) {
      jsonWriter.E();
      return;
    }
    jsonWriter.g();
    jsonWriter.v("normalizedIngredient");
    if (object.getNormalizedIngredient() == null) {
      jsonWriter.E();
    } else {
      w_2<NormalizedIngredientModel> normalizedIngredientModel_adapter = this.normalizedIngredientModel_adapter;
      if (normalizedIngredientModel_adapter == null) {
        this.normalizedIngredientModel_adapter = normalizedIngredientModel_adapter = b10.b(gson, NormalizedIngredientModel.class);
      }
      normalizedIngredientModel_adapter.b(jsonWriter, object.getNormalizedIngredient());
    }
    jsonWriter.v("ingredient");
    if (object.getIngredient() == null) {
      jsonWriter.E();
    } else {
      w_2<IngredientItemModel> ingredientItemModel_adapter = this.ingredientItemModel_adapter;
      if (ingredientItemModel_adapter == null) {
        this.ingredientItemModel_adapter = ingredientItemModel_adapter = b10.b(gson, IngredientItemModel.class);
      }
      ingredientItemModel_adapter.b(jsonWriter, object.getIngredient());
    }
    jsonWriter.l();
  }

  @Override
  public final ProductIngredientModel a(u9.a_2 jsonReader) {
    // token 9 marks a JSON null
    if (jsonReader.s0() == 9) {
      jsonReader.h0();
      return null;
    }
    jsonReader.c();
    NormalizedIngredientModel normalizedIngredient = null;
    IngredientItemModel ingredient = null;
    // Keys may come in any order. A key that appears twice keeps its later value.
    while (jsonReader.O()) {
      String _name = jsonReader.f0();
      // A null value leaves the local at null, the same as a missing key.
      if (jsonReader.s0() == 9) {
        jsonReader.h0();
        continue;
      }
      switch (_name) {
        case "normalizedIngredient": {
          w_2<NormalizedIngredientModel> normalizedIngredientModel_adapter = this.normalizedIngredientModel_adapter;
          if (normalizedIngredientModel_adapter == null) {
            this.normalizedIngredientModel_adapter = normalizedIngredientModel_adapter = b10.b(gson, NormalizedIngredientModel.class);
          }
          normalizedIngredient = normalizedIngredientModel_adapter.a(jsonReader);
          break;
        }
        case "ingredient": {
          w_2<IngredientItemModel> ingredientItemModel_adapter = this.ingredientItemModel_adapter;
          if (ingredientItemModel_adapter == null) {
            this.ingredientItemModel_adapter = ingredientItemModel_adapter = b10.b(gson, IngredientItemModel.class);
          }
          ingredient = ingredientItemModel_adapter.a(jsonReader);
          break;
        }
        // Keys not named above are not an error and end up in this branch.
        default: {
          jsonReader.y0();
        }
      }
    }
    jsonReader.l();
    // Either argument is null when its key was missing or null.
    return new ProductIngredientModelValue(normalizedIngredient, ingredient);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(" + "ProductIngredientModel" + ")";
  }

}
