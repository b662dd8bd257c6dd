/*
 * Abstract JSON model of a data set made of four lists; the class annotation ties it to
 * Version_GsonTypeAdapter for reading and writing, and each @SerializedName gives the JSON key of
 * its list.
 */
package info.zendetia.wcj.database;

import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.ingredient.database.entity.DietIngredientEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@com.ryanharter.auto.value.gson.GenerateTypeAdapter
public abstract class Version {

    @SerializedName("categories")
    public abstract List<CategoryEntity> getCategories();

    @SerializedName("ingredients")
    public abstract List<IngredientEntity> getIngredients();

    @SerializedName("diets")
    public abstract List<DietEntity> getDiets();

    @SerializedName("dietIngredients")
    public abstract List<DietIngredientEntity> getDietIngredients();
}
