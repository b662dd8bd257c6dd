package app.ingredients;

/**
 * The ingredient detail's navigation: a diet, a category, another ingredient, the ingredients ordered by a
 * nutritional value, and back. The scene's names for them (IngredientController) hand on to these.
 */
public interface IngredientDetailView extends IngredientController {

    void selectDiet(int dietId);

    void selectCategory(int id);

    void openIngredient(int ingredientId);

    void openNutritionalValue(String value, boolean higher);

    void onBack();

    @Override
    default void add(int categoryId) {
        selectCategory(categoryId);
    }

    @Override
    default void showInfo(String nutritionalValue, boolean ascending) {
        openNutritionalValue(nutritionalValue, ascending);
    }
}
