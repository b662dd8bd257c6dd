/*
 * Holds one parsed Version snapshot: four lists of categories, ingredients, diets and
 * diet-ingredient links, fixed at construction. Version_GsonTypeAdapter.read builds it from JSON
 * and its write reads it back through the getters, while equals, hashCode and toString compare,
 * hash and print it by the contents of the four lists. The lists are kept as the references passed
 * in, so the object changes if those lists are changed elsewhere.
 */
package info.zendetia.wcj.database;

import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.ingredient.database.entity.DietIngredientEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ImmutableVersion extends Version {
    public final List<CategoryEntity> categories;
    public final List<IngredientEntity> ingredients;
    public final List<DietEntity> diets;
    public final List<DietIngredientEntity> dietIngredients;

    /**
     * Checks the arguments in the order categories, ingredients, diets, dietIngredients and throws
     * NullPointerException naming the first null one; empty lists are accepted. From JSON this
     * means an object missing any of the four keys, or holding null for one, fails here.
     */
    public ImmutableVersion(List<CategoryEntity> categories, List<IngredientEntity> ingredients, List<DietEntity> diets, List<DietIngredientEntity> dietIngredients) {
        if (categories == null) {
            throw new NullPointerException("Null categories");
        } else {
            this.categories = categories;
            if (ingredients == null) {
                throw new NullPointerException("Null ingredients");
            } else {
                this.ingredients = ingredients;
                if (diets == null) {
                    throw new NullPointerException("Null diets");
                } else {
                    this.diets = diets;
                    if (dietIngredients == null) {
                        throw new NullPointerException("Null dietIngredients");
                    } else {
                        this.dietIngredients = dietIngredients;
                    }
                }
            }
        }
    }

    @Override
    @SerializedName("categories")
    public final List<CategoryEntity> getCategories() {
        return this.categories;
    }

    @Override
    @SerializedName("dietIngredients")
    public final List<DietIngredientEntity> getDietIngredients() {
        return this.dietIngredients;
    }

    @Override
    @SerializedName("diets")
    public final List<DietEntity> getDiets() {
        return this.diets;
    }

    @Override
    @SerializedName("ingredients")
    public final List<IngredientEntity> getIngredients() {
        return this.ingredients;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Version) {
            Version that = (Version) o;
            return this.categories.equals(that.getCategories()) && this.ingredients.equals(that.getIngredients()) && this.diets.equals(that.getDiets()) && this.dietIngredients.equals(that.getDietIngredients());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.categories.hashCode();
        h$ *= 1000003;
        h$ ^= this.ingredients.hashCode();
        h$ *= 1000003;
        h$ ^= this.diets.hashCode();
        h$ *= 1000003;
        h$ ^= this.dietIngredients.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        // Prints under the name Version, not ImmutableVersion, listing each list through its own
        // toString.
        return "Version{categories=" + this.categories + ", ingredients=" + this.ingredients + ", diets=" + this.diets + ", dietIngredients=" + this.dietIngredients + "}";
    }
}
