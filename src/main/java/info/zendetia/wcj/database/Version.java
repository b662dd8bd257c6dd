package info.zendetia.wcj.database;

import annotation.ValueClass;

import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.ingredient.database.entity.DietIngredientEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.List;

import serialization.JsonField;

/**
 * An immutable-style holder for four lists read from JSON. The JsonField names are the keys
 * Version_GsonTypeAdapter reads and writes.
 */
@ValueClass
public abstract class Version {

    @JsonField("categories")
    public abstract List<CategoryEntity> getCategories();

    @JsonField("ingredients")
    public abstract List<IngredientEntity> getIngredients();

    @JsonField("diets")
    public abstract List<DietEntity> getDiets();

    @JsonField("dietIngredients")
    public abstract List<DietIngredientEntity> getDietIngredients();
}
