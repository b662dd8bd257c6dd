/*
 * Converts a ProductIngredientModel to and from a JSON object with two members,
 * normalizedIngredient and ingredient, each handled by the Gson adapter for its own type. Both
 * delegate adapters are fetched from the Gson instance the first time they are needed and kept in
 * fields for later calls. Reading ignores unknown members and builds a ProductIngredientModelValue
 * from whatever was found.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class ProductIngredientModel_GsonTypeAdapter extends TypeAdapter<ProductIngredientModel> {

  public final Gson gson;
  /**
   * Volatile, so a delegate cached by one thread is seen by others. A race at worst looks the
   * adapter up twice.
   */
  public volatile TypeAdapter<NormalizedIngredientModel> normalizedIngredientModel_adapter;
  public volatile TypeAdapter<IngredientItemModel> ingredientItemModel_adapter;

  public ProductIngredientModel_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final void write(JsonWriter jsonWriter, ProductIngredientModel object) throws IOException {
    // A null model becomes a JSON null rather than an empty object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("normalizedIngredient");
    // A missing part is written as an explicit null so the object carries both names, subject to
    // the writer's serializeNulls setting.
    if (object.getNormalizedIngredient() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<NormalizedIngredientModel> normalizedIngredientModel_adapter = this.normalizedIngredientModel_adapter;
      if (normalizedIngredientModel_adapter == null) {
        this.normalizedIngredientModel_adapter = normalizedIngredientModel_adapter = gson.getAdapter(NormalizedIngredientModel.class);
      }
      normalizedIngredientModel_adapter.write(jsonWriter, object.getNormalizedIngredient());
    }
    jsonWriter.name("ingredient");
    if (object.getIngredient() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<IngredientItemModel> ingredientItemModel_adapter = this.ingredientItemModel_adapter;
      if (ingredientItemModel_adapter == null) {
        this.ingredientItemModel_adapter = ingredientItemModel_adapter = gson.getAdapter(IngredientItemModel.class);
      }
      ingredientItemModel_adapter.write(jsonWriter, object.getIngredient());
    }
    jsonWriter.endObject();
  }

  @Override
  public final ProductIngredientModel read(JsonReader jsonReader) throws IOException {
    // token 9 marks a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Both start null, so a member that is absent or JSON null leaves its part null in the result.
    NormalizedIngredientModel normalizedIngredient = null;
    IngredientItemModel ingredient = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Null values are consumed here, before the switch, so the delegates never see a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // When a name repeats, the later value overwrites the earlier one.
      switch (_name) {
        case "normalizedIngredient": {
          TypeAdapter<NormalizedIngredientModel> normalizedIngredientModel_adapter = this.normalizedIngredientModel_adapter;
          if (normalizedIngredientModel_adapter == null) {
            this.normalizedIngredientModel_adapter = normalizedIngredientModel_adapter = gson.getAdapter(NormalizedIngredientModel.class);
          }
          normalizedIngredient = normalizedIngredientModel_adapter.read(jsonReader);
          break;
        }
        case "ingredient": {
          TypeAdapter<IngredientItemModel> ingredientItemModel_adapter = this.ingredientItemModel_adapter;
          if (ingredientItemModel_adapter == null) {
            this.ingredientItemModel_adapter = ingredientItemModel_adapter = gson.getAdapter(IngredientItemModel.class);
          }
          ingredient = ingredientItemModel_adapter.read(jsonReader);
          break;
        }
        default: {
          // Unknown members are skipped whole, nested objects included, so extra fields in the
          // input do not break parsing.
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    return new ProductIngredientModelValue(normalizedIngredient, ingredient);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(" + "ProductIngredientModel" + ")";
  }

}
