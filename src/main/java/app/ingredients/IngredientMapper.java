/*
 * Turns one diet vote summary into the list row for that diet on the ingredient detail screen. It
 * combines the summary with the ingredient and with the vote state kept by
 * IngredientDetailViewModel. It serves as the RxJava map function in IngredientDataLoader, whose
 * flatMap flattens the one-element list returned here.
 */
package app.ingredients;

import android.text.TextUtils;

import info.zendetia.ingredient.database.entity.IngredientEntity;

import ingredients.detail.adapter.IngredientDietDisplayableItem;

import java.util.ArrayList;
import java.util.List;

import model.DietVoteSummary;

import io.reactivex.functions.Function;

public final class IngredientMapper implements Function {

  public final IngredientDetailViewModel scene;

  public final IngredientEntity ingredient;

  public IngredientMapper(
      IngredientDetailViewModel scene,
      IngredientEntity ingredient) {
    this.scene = scene;
    this.ingredient = ingredient;
  }

  @Override
  public final Object apply(Object obj) {
    return mapIngredientsItem(scene, ingredient, obj);
  }

  private static List<IngredientDietDisplayableItem> mapIngredientsItem(
      IngredientDetailViewModel viewModel, IngredientEntity ingredient, Object p) {
    DietVoteSummary entity = (DietVoteSummary) p;
    List<IngredientDietDisplayableItem> items = new ArrayList<IngredientDietDisplayableItem>();
    int itemId = IngredientDetailViewModel.viewType(IngredientDietDisplayableItem.class, entity.getId());
    // Voting is shown unless the ingredient's type is active_substance and the note is empty. The
    // buttons count as active only if this row's view-type id is also in votableIds. Example: an
    // active_substance with an empty note is never active, so neither vote is marked selected,
    // whatever userData holds.
    boolean notActiveSubstance = !ingredient.getType().contentEquals("active_substance");
    boolean showVotes =
        notActiveSubstance
            || !TextUtils.isEmpty(entity.getNote());
    boolean votesAllowed = viewModel.votableIds.contains(itemId);
    boolean active = showVotes && votesAllowed;
    // Green checks for a stored vote of 1 and red for a vote of -1 for this diet and ingredient.
    boolean greenSelected =
        active
            && viewModel.userData.hasVote(entity.getId(), viewModel.ingredientId, 1);
    boolean redSelected = active
        && viewModel.userData.hasVote(entity.getId(), viewModel.ingredientId, -1 );
    items.add(
        new IngredientDietDisplayableItem(
            itemId,
            entity.getId(),
            entity.getName(),
            entity.getDescription(),
            showVotes,
            votesAllowed,
            entity.getNote(),
            notActiveSubstance,
            entity.getUpVotes(),
            entity.getDownVotes(),
            greenSelected,
            redSelected
        )
    );
    return items;
  }
}
