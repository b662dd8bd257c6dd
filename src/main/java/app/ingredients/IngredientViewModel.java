package app.ingredients;

import androidx.lifecycle.LiveData;

import app.core.adapter.Identifiable;
import app.feed.Rating;

import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.List;

import mvp.MvpViewModel;

/**
 * The ingredient detail's view model as its scene sees it: the list's rows, the ingredient, the title, and what the
 * rows' taps change. A row is named by its position in the list.
 */
public interface IngredientViewModel extends MvpViewModel {

    LiveData<List<Identifiable>> items();

    LiveData<IngredientEntity> ingredient();

    LiveData<String> title();

    /** A diet row's tap: shows or hides its description and votes. */
    void selectRelated(int position);

    /** A diet row's arrow: the same as a tap on the row. */
    void dislike(int position);

    /** A vote on a diet row's influence: 1 for, -1 against, 0 takes the user's vote back. */
    void updateRate(int position, int vote);

    /** The user's rating of the ingredient: LIKED or DISLIKED toggles that one. */
    void rate(Rating rating);

    /** The nutrients header's tap: shows or hides the nutrients. */
    void retry();
}
