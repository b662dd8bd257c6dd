/*
 * Builds the flat list of rows for the ingredient detail screen from the state held in an
 * IngredientDetailViewModel. The ingredient, categories, diet ids, recommendations, nutrients and
 * similar ingredients are all read from that view model. Each row gets a view-type id from
 * IngredientDetailViewModel.viewType, keyed by its class and either a small number or an entity
 * id. Diet rows come from IngredientMapper through an RxJava pipeline that call() waits on. The
 * rows are appended in a fixed order, and the list shows them in that order.
 */
package app.ingredients;

import android.util.Pair;

import app.feed.Rating;

import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import ingredients.detail.adapter.IngredientCategoriesItem;
import ingredients.detail.adapter.IngredientDescriptionItem;
import ingredients.detail.adapter.IngredientDietInfluenceHeaderDisplayableItem;
import ingredients.detail.adapter.IngredientHeaderDisplayableItem;
import ingredients.detail.adapter.IngredientHeaderDisplayableItem.Header;
import ingredients.detail.adapter.IngredientHealthInfluenceDisplayableItem;
import ingredients.detail.adapter.IngredientRecommendedDietDisplayableItem;
import ingredients.detail.adapter.NutrientType;
import ingredients.detail.adapter.NutritionalValueGroupItem;
import ingredients.detail.adapter.NutritionalValueHeaderItem;
import ingredients.detail.adapter.NutritionalValueItem;
import ingredients.detail.adapter.RateDisplayableItem;
import ingredients.detail.adapter.SimilarIngredientItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import model.IngredientRecommendation;

/**
 * Holds only the view model, and every call() rereads its current fields, so two calls can give
 * different lists if that state changed between them.
 */
public final class IngredientDataLoader implements Callable {

  public final IngredientDetailViewModel scene;

  public IngredientDataLoader(IngredientDetailViewModel scene) {
    this.scene = scene;
  }

  @Override
  public final Object call() {
    IngredientDetailViewModel viewModel = scene;

    // The ingredient must already be loaded: an empty ingredient value makes requireNonNull throw
    // a NullPointerException before any row is built.
    IngredientEntity ingredient = viewModel.ingredient.getValue();
    Objects.requireNonNull(ingredient);
    ArrayList items = new ArrayList<>();
    // The categories row is considered only when the ingredient names at least one category id and
    // the view model has categories to match them against.
    if (ingredient.getCategoryIds().size() > 0 && viewModel.categories.size() > 0) {
      int size = ingredient.getCategoryIds().size();
      ArrayList categories = new ArrayList<>(size);
      // Ids are taken in the ingredient's own order, and an id with no matching category, or whose
      // match has a null name, adds nothing. Example: ids [3, 7] with only category 7 loaded give
      // one pair holding 7 and that category's name.
      for (Integer categoryId : ingredient.getCategoryIds()) {
        int id = categoryId;
        Iterator<? extends CategoryEntity> iterator = viewModel.categories.iterator();
        // first category with a matching id, if any
        while (true) {
          String name;
          if (iterator.hasNext()) {
            CategoryEntity category = iterator.next();
            if (category.getId() != id) {
              continue;
            }
            name = category.getName();
          } else {
            name = null;
          }
          if (name != null) {
            categories.add(new Pair(categoryId, name));
          }
          break;
        }
      }
      // If none of the ids matched, no categories row is added at all, rather than an empty one.
      if (categories.size() > 0) {
        int categoriesId = IngredientDetailViewModel.viewType(IngredientCategoriesItem.class, 0);
        items.add(new IngredientCategoriesItem(categoriesId, categories));
      }
    }

    // The rating row is always present, comes right after the optional categories row, and is
    // added whatever getRating returns.
    int ratingId = IngredientDetailViewModel.viewType(RateDisplayableItem.class, 0);
    Rating userRate = viewModel.userData.getRating(viewModel.ingredientId);
    items.add(new RateDisplayableItem(ratingId, userRate));

    // Each diet id is turned into a vote summary by dietVote and then into a one-element list by
    // this mapper, and flatMap flattens those lists. Every inner source emits synchronously, so
    // the diet rows keep the order of dietIds.
    IngredientMapper mapper = new IngredientMapper(viewModel, ingredient);
    // waits for the diet items on the calling thread
    // A stream error is rethrown wrapped, so call() fails instead of returning partial items.
    List ingredientItems = (List) Observable.fromIterable(viewModel.dietIds).map(viewModel::dietVote).map(mapper)
        .flatMap(list -> Observable.fromIterable((List) list)).toList().blockingGet();

    // The diet influence header is added only when at least one diet row was produced, and those
    // rows follow it directly.
    if (ingredientItems.size() > 0) {
      int headerId = IngredientDetailViewModel.viewType(IngredientDietInfluenceHeaderDisplayableItem.class, 0);
      items.add(new IngredientDietInfluenceHeaderDisplayableItem(headerId));
      items.addAll(ingredientItems);
    }

    // The description header and description row are always added, even when the description is
    // null.
    int introHeaderId = IngredientDetailViewModel.viewType(IngredientHeaderDisplayableItem.class, 1);
    items.add(new IngredientHeaderDisplayableItem(introHeaderId, Header.DESCRIPTION));

    int descriptionId = IngredientDetailViewModel.viewType(IngredientDescriptionItem.class, 0);
    String description = ingredient.getDescription();
    items.add(new IngredientDescriptionItem(descriptionId, description));

    // Abstinence text gets its own INFO header and a second description row, told apart from the
    // first by key 1 instead of 0.
    String abstinance = ingredient.getAbstinence();
    if (abstinance != null) {
      int headerId = IngredientDetailViewModel.viewType(IngredientHeaderDisplayableItem.class, 2);
      items.add(new IngredientHeaderDisplayableItem(headerId, Header.INFO));
      int descriptionViewId = IngredientDetailViewModel.viewType(IngredientDescriptionItem.class, 1);
      items.add(new IngredientDescriptionItem(descriptionViewId, abstinance));
    }

    // The assessment section appears when either the assessment text or its type is set. A type
    // other than positive, negative or other, or no type at all, falls back to key 3. Example:
    // "negative" gives key 5, so the header is Header.values()[4].
    if (ingredient.getAssessment() != null ||
        ingredient.getAssessmentType() != null) {
      int headerType;
      if (ingredient.getAssessmentType() != null && ingredient.getAssessmentType().contentEquals("positive"))
        headerType = 4;
      else if (ingredient.getAssessmentType() != null && ingredient.getAssessmentType().contentEquals("negative")) {
        headerType = 5;
      }
      else if (ingredient.getAssessmentType() != null && ingredient.getAssessmentType().contentEquals("other")) {
        headerType = 6;
      }
      else {
        headerType = 3;
      }
      int headerId = IngredientDetailViewModel.viewType(IngredientHeaderDisplayableItem.class, headerType);
      // The view type key is the raw headerType; the item takes the Header it stands for.
      items.add(new IngredientHeaderDisplayableItem(headerId, Header.values()[headerType - 1]));
      int assessmentId = IngredientDetailViewModel.viewType(IngredientHealthInfluenceDisplayableItem.class, 0);
      String description1 = ingredient.getAssessment();
      String designation = ingredient.getAssessmentType();
      items.add(new IngredientHealthInfluenceDisplayableItem(assessmentId, description1, designation));
    }

    // Each recommended diet row takes its view type from the recommendation id, so rows for
    // different diets get different ids, and the recommendation value is passed on as the diet
    // confidence.
    if (viewModel.recommendations.size() > 0) {
      int headerId = IngredientDetailViewModel.viewType(IngredientHeaderDisplayableItem.class, 7);
      items.add(new IngredientHeaderDisplayableItem(headerId, Header.DIET));
      for (final IngredientRecommendation recommendation : viewModel.recommendations) {
        int itemId = IngredientDetailViewModel.viewType(IngredientRecommendedDietDisplayableItem.class, recommendation.getId());
        int id = recommendation.getId();
        String dietName = recommendation.getName();
        int dietConfidence = recommendation.getValue();
        items.add(new IngredientRecommendedDietDisplayableItem(itemId, id, dietName, dietConfidence));
      }
    }

    // Map entries with a null value are skipped, and the rest follow the entrySet order of
    // viewModel.nutrients.
    ArrayList nutrients = new ArrayList<>(viewModel.nutrients.size());
    for (Map.Entry element : viewModel.nutrients.entrySet()) {
      NutrientType type = (NutrientType) element.getKey();
      Float value = (Float) element.getValue();
      if (value == null)
        continue;

      Object nutrient;
      // Five sub-nutrient types become NutritionalValueItem rows and every other type becomes a
      // NutritionalValueGroupItem, both keyed by the type's code.
      if (type == NutrientType.SATURATED_FATTY_ACID || type == NutrientType.MONOUNSATURATED_FATTY_ACID ||
          type == NutrientType.POLYUNSATURATED_FATTY_ACID || type == NutrientType.SUGARS || type == NutrientType.FIBRE) {
        int itemId = IngredientDetailViewModel.viewType(NutritionalValueItem.class, type.code);
        nutrient = new NutritionalValueItem(itemId, type, value);
      }
      else {
        int itemId = IngredientDetailViewModel.viewType(NutritionalValueGroupItem.class, type.code);
        nutrient = new NutritionalValueGroupItem(itemId, type, value);
      }

      nutrients.add(nutrient);
      // collapsed list: only the first nutrient is collected
      if (!viewModel.nutrientsExpanded) {
        break;
      }
    }

    // When the list is collapsed, the one collected nutrient only decides whether the header
    // appears and is not itself added. Example: collapsed with two non-null values gives just the
    // header with false, while expanded gives the header with true plus both rows.
    if (nutrients.size() > 0) {
      int headerId = IngredientDetailViewModel.viewType(NutritionalValueHeaderItem.class, 0);
      items.add(new NutritionalValueHeaderItem(headerId, viewModel.nutrientsExpanded));
      if (viewModel.nutrientsExpanded) {
        items.addAll(nutrients);
      }
    }

    // Similar ingredients close the list after their SIMILAR_PRODUCT header, each row keyed by
    // that ingredient's id.
    if (viewModel.similarIngredients.size() > 0) {
      int headerId = IngredientDetailViewModel.viewType(IngredientHeaderDisplayableItem.class, 8);
      items.add(new IngredientHeaderDisplayableItem(headerId, Header.SIMILAR_PRODUCT));
      for (final IngredientEntity recommendation : viewModel.similarIngredients) {
        int itemId = IngredientDetailViewModel.viewType(SimilarIngredientItem.class, recommendation.getId());
        int ingredientId = recommendation.getId();
        String name = recommendation.getName();
        String description1 = recommendation.getDescription();
        items.add(new SimilarIngredientItem(itemId, ingredientId, name, description1));
      }
    }

    // The result is a raw ArrayList in the order built above.
    return items;
  }
}
