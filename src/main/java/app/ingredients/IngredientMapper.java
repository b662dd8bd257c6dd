package app.ingredients;

import android.text.TextUtils;

import info.zendetia.ingredient.database.entity.IngredientEntity;

import items.DietVoteItem;

import java.util.ArrayList;
import java.util.List;

import model.DietVote;

import rxfunc.ItemFunction;

/**
 * Maps one DietVote to a one-element list, so the results of all diets can be flattened into one
 * list.
 */
public final class IngredientMapper implements ItemFunction {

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

  private static List<DietVoteItem> mapIngredientsItem(
      IngredientDetailViewModel viewModel, IngredientEntity ingredient, Object p) {
    DietVote entity = (DietVote) p;
    List<DietVoteItem> items = new ArrayList<DietVoteItem>();
    int itemId = IngredientDetailViewModel.viewType(DietVoteItem.class, entity.getId());
    // The type match is exact and case-sensitive. For an active substance, votes show only when
    // the diet has a non-empty note.
    boolean notActiveSubstance = !ingredient.getType().contentEquals("active_substance");
    boolean showVotes =
        notActiveSubstance
            || !TextUtils.isEmpty(entity.getNote());
    // votableIds is checked against itemId, the derived view type, not the raw diet id.
    boolean votesAllowed = viewModel.votableIds.contains(itemId);
    boolean active = showVotes && votesAllowed;
    // Selection marks need votes that are both visible and allowed. Green checks with 1 and red
    // with -1.
    boolean greenSelected =
        active
            && viewModel.userData.isInRange(entity.getId(), viewModel.ingredientId, 1);
    boolean redSelected = active
        && viewModel.userData.isInRange(entity.getId(), viewModel.ingredientId, -1 );
    items.add(
        new DietVoteItem(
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
