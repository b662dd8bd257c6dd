package app.ingredients;

import mvp.MvpView;

/**
 * The ingredient detail's screen as its scene calls it; a row is named by its position in the list.
 */
public interface IngredientController extends MvpView {

    /** Opens the similar ingredient at this position; position 0 is back. */
    void navigateTo(int position);

    /** Opens the recommended diet at this position. */
    void like(int position);

    /** Opens the category with this id. */
    void add(int categoryId);

    /** Shows the ingredients ordered by this nutritional value, ascending or not. */
    void showInfo(String nutritionalValue, boolean ascending);
}
