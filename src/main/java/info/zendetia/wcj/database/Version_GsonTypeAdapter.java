/*
 * Converts a Version to and from a JSON object with the keys categories, ingredients, diets and
 * dietIngredients. read walks the object key by key, hands each list to a per-type adapter and
 * finally builds an ImmutableVersion; write emits the four keys in a fixed order. The per-list
 * adapters are looked up on first use and cached in fields shared by read and write, so whichever
 * runs first fills the cache.
 */
package info.zendetia.wcj.database;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.ingredient.database.entity.DietIngredientEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;
// Ingredients are read field by field (@SerializedName on IngredientEntityValue) by a plain Gson: GenerateTypeAdapter
// would ask for IngredientEntity_GsonTypeAdapter, which is not built.
import info.zendetia.ingredient.database.entity.IngredientEntityValue;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.io.IOException;

final class Version_GsonTypeAdapter extends TypeAdapter {
    /**
     * Source of the category, diet and diet-ingredient adapters; ingredients use a separate Gson
     * instead.
     */
    public final Gson gson;
    public volatile TypeAdapter<List<CategoryEntity>> categoriesAdapter;
    public volatile TypeAdapter<List<IngredientEntity>> ingredientsAdapter;
    public volatile TypeAdapter<List<DietEntity>> dietsAdapter;
    public volatile TypeAdapter<List<DietIngredientEntity>> dietIngredientsAdapter;

    public Version_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // peek() reports a JSON null as 9
        if (reader.peek() == JsonToken.NULL) {
            // A JSON null for the whole object yields null rather than a Version.
            reader.nextNull();
            return null;
        } else {
            reader.beginObject();
            // Each list starts as null and stays null if its key is missing or holds JSON null,
            // which makes the ImmutableVersion constructor throw NullPointerException; so all four
            // keys must be present with array values.
            List<CategoryEntity> categories_ = null;
            List<IngredientEntity> ingredients_ = null;
            List<DietEntity> diets_ = null;
            List<DietIngredientEntity> dietIngredients_ = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    // A null value is consumed and otherwise ignored, the same as an absent key.
                    reader.nextNull();
                } else {
                    // Key order in the input does not matter; if a key repeats, the later value
                    // replaces the earlier one.
                    switch (_name) {
                        case "ingredients": {
                            TypeAdapter ingredientsAdapter = this.ingredientsAdapter;
                            if (ingredientsAdapter == null) {
                                // Built from a fresh Gson, so adapters or settings registered on
                                // the injected gson never apply to ingredient entries; the
                                // elements read are IngredientEntityValue objects placed in a list
                                // typed as IngredientEntity.
                                this.ingredientsAdapter = ingredientsAdapter = new Gson().getAdapter(TypeToken.getParameterized(List.class, IngredientEntityValue.class));
                            }

                            ingredients_ = (List) ingredientsAdapter.read(reader);
                            break;
                        }
                        case "diets": {
                            TypeAdapter dietsAdapter = this.dietsAdapter;
                            if (dietsAdapter == null) {
                                this.dietsAdapter = dietsAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, DietEntity.class));
                            }

                            diets_ = (List) dietsAdapter.read(reader);
                            break;
                        }
                        case "dietIngredients": {
                            TypeAdapter dietIngredientsAdapter = this.dietIngredientsAdapter;
                            if (dietIngredientsAdapter == null) {
                                this.dietIngredientsAdapter = dietIngredientsAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, DietIngredientEntity.class));
                            }

                            dietIngredients_ = (List) dietIngredientsAdapter.read(reader);
                            break;
                        }
                        case "categories": {
                            TypeAdapter categoriesAdapter = this.categoriesAdapter;
                            if (categoriesAdapter == null) {
                                this.categoriesAdapter = categoriesAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, CategoryEntity.class));
                            }

                            categories_ = (List) categoriesAdapter.read(reader);
                            break;
                        }
                        default:
                            // Unknown keys are skipped whole, nested arrays or objects included,
                            // so extra fields do not break parsing.
                            reader.skipValue();
                    }
                }
            }

            reader.endObject();
            // Reached only after endObject, so the whole object has been consumed even when
            // construction then throws.
            return new ImmutableVersion(categories_, ingredients_, diets_, dietIngredients_);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        Version object_ = (Version) object;
        // Writes JSON null for a null Version, mirroring read.
        if (object_ == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            // All four keys are always written, each as an array or as null, so output from a
            // Version whose getter returns null cannot be read back by read.
            writer.name("categories");
            if (object_.getCategories() == null) {
                writer.nullValue();
            } else {
                TypeAdapter categoriesAdapter = this.categoriesAdapter;
                if (categoriesAdapter == null) {
                    this.categoriesAdapter = categoriesAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, CategoryEntity.class));
                }

                categoriesAdapter.write(writer, object_.getCategories());
            }

            writer.name("ingredients");
            if (object_.getIngredients() == null) {
                writer.nullValue();
            } else {
                TypeAdapter ingredientsAdapter = this.ingredientsAdapter;
                if (ingredientsAdapter == null) {
                    // Uses the same cached adapter that read fills, so reads and writes of
                    // ingredients agree on the IngredientEntityValue field names.
                    this.ingredientsAdapter = ingredientsAdapter = new Gson().getAdapter(TypeToken.getParameterized(List.class, IngredientEntityValue.class));
                }

                ingredientsAdapter.write(writer, object_.getIngredients());
            }

            writer.name("diets");
            if (object_.getDiets() == null) {
                writer.nullValue();
            } else {
                TypeAdapter dietsAdapter = this.dietsAdapter;
                if (dietsAdapter == null) {
                    this.dietsAdapter = dietsAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, DietEntity.class));
                }

                dietsAdapter.write(writer, object_.getDiets());
            }

            writer.name("dietIngredients");
            if (object_.getDietIngredients() == null) {
                writer.nullValue();
            } else {
                TypeAdapter dietIngredientsAdapter = this.dietIngredientsAdapter;
                if (dietIngredientsAdapter == null) {
                    this.dietIngredientsAdapter = dietIngredientsAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, DietIngredientEntity.class));
                }

                dietIngredientsAdapter.write(writer, object_.getDietIngredients());
            }

            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // Describes the adapter by the type it handles.
        return "TypeAdapter(" + "Version" + ")";
    }
}
