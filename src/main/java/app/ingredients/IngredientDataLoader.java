package app.ingredients;

import android.util.Pair;

import com.google.android.gms.internal.ads.jx1;

import app.feed.Rating;

import functions.KindFunction;

import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import items.AssessmentItem;
import items.CategoryListItem;
import items.DietsHeaderItem;
import items.Nutrient;
import items.NutrientItem;
import items.NutrientsHeaderItem;
import items.RatingItem;
import items.RecommendationItem;
import items.SectionHeaderItem;
import ingredients.detail.adapter.SimilarIngredientItem;
import items.SubNutrientItem;
import items.TextItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import mapping.KindMapper;

import model.DietSuggestion;

import rx.RxDefaults;
import rx.RxSingle;
import rx.RxStream;

import rxblocking.BlockingResultObserver;

import rxcheck.Checks;

import rxdispose.Cancellable;

import rxerrors.RxErrors;

import rxmarker.ScalarValue;

import rxops.ConvertedStream;
import rxops.EmptyStream;
import rxops.FlatMapStream;
import rxops.IterableSource;
import rxops.MappedStream;
import rxops.ScalarFlatMapStream;

/**
 * Builds the ordered item list for one ingredient. It blocks the calling thread while the diet
 * vote items load.
 */
public final class IngredientDataLoader implements Callable {

  public final IngredientDetailViewModel scene;

  public IngredientDataLoader(IngredientDetailViewModel scene) {
    this.scene = scene;
  }

  @Override
  public final Object call() {
    IngredientDetailViewModel viewModel = scene;

    // The ingredient must already be loaded. If it is null, this throws NullPointerException.
    IngredientEntity ingredient = viewModel.ingredient.d();
    Objects.requireNonNull(ingredient);
    ArrayList items = new ArrayList<>();
    // The category row needs both category ids on the ingredient and loaded categories.
    if (ingredient.getCategoryIds().size() > 0 && viewModel.categories.size() > 0) {
      int size = ingredient.getCategoryIds().size();
      ArrayList categories = new ArrayList<>(size);
      // Output follows the ingredient's id order. An id with no match, or whose category has a
      // null name, is skipped.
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
      // If no id matched, no category row is added.
      if (categories.size() > 0) {
        int categoriesId = IngredientDetailViewModel.viewType(CategoryListItem.class, 0);
        items.add(new CategoryListItem(categoriesId, categories));
      }
    }

    // The rating row is always added, right after categories.
    int ratingId = IngredientDetailViewModel.viewType(RatingItem.class, 0);
    Rating userRate = viewModel.userData.getRating(viewModel.ingredientId);
    items.add(new RatingItem(ratingId, userRate));

    // Each diet id passes through lookup, is mapped by IngredientMapper to a list of vote items,
    // and is then flattened into one list.
    IterableSource source = RxStream.fromItems(viewModel.dietIds);
    KindFunction lookup = new KindFunction(7, viewModel);
    ConvertedStream converted = new ConvertedStream<>(source, lookup);
    IngredientMapper mapper = new IngredientMapper(viewModel, ingredient);
    MappedStream mapped = new MappedStream<>(converted, mapper);
    KindMapper flattener = new KindMapper(4);
    int bufferSize = RxDefaults.bufferSize;
    // maxConcurrency is Integer.MAX_VALUE, so inner streams are not limited. Both checks throw if
    // their value is not positive.
    Checks.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
    Checks.verifyPositive(bufferSize, "bufferSize");
    RxStream flattened;
    // A scalar source is flattened directly from its one value. A null value gives an empty
    // stream.
    if ((Object) mapped instanceof ScalarValue) {
      Object value = ((ScalarValue) (Object) mapped).call();
      flattened = value == null ? EmptyStream.INSTANCE : new ScalarFlatMapStream<>(flattener, value);
    } else {
      flattened = new FlatMapStream<>(mapped, flattener, bufferSize);
    }
    RxSingle single = flattened.toList();
    BlockingResultObserver observer = new BlockingResultObserver<>();
    single.subscribe(observer);
    // waits for the diet items on the calling thread
    if (observer.getCount() != 0L) {
      try {
        observer.await();
      } catch (InterruptedException e) {
        // On interrupt, the subscription is marked cancelled and disposed before rethrowing, so
        // the wait ends with the stream stopped.
        observer.cancelled = true;
        Cancellable upstream = observer.upstream;
        if (upstream != null) {
          upstream.dispose();
        }
        throw RxErrors.wrap(e);
      }
    }
    // A stream error is rethrown wrapped, so call() fails instead of returning partial items.
    Throwable error = observer.error;
    if (error != null) {
      throw RxErrors.wrap(error);
    }
    List ingredientItems = (List) observer.value;

    // The diet header appears only when there is at least one diet item.
    if (ingredientItems.size() > 0) {
      int headerId = IngredientDetailViewModel.viewType(DietsHeaderItem.class, 0);
      items.add(new DietsHeaderItem(headerId));
      items.addAll(ingredientItems);
    }

    // The introduction header and description are always added.
    int introHeaderId = IngredientDetailViewModel.viewType(SectionHeaderItem.class, 1);
    items.add(new SectionHeaderItem(introHeaderId, 1));

    int descriptionId = IngredientDetailViewModel.viewType(TextItem.class, 0);
    String description = ingredient.getDescription();
    items.add(new TextItem(descriptionId, description));

    // Only a null value omits this section. An empty string still adds the header and its text.
    String abstinance = ingredient.getAbstinence();
    if (abstinance != null) {
      int headerId = IngredientDetailViewModel.viewType(SectionHeaderItem.class, 2);
      items.add(new SectionHeaderItem(headerId, 2));
      int descriptionViewId = IngredientDetailViewModel.viewType(TextItem.class, 1);
      items.add(new TextItem(descriptionViewId, abstinance));
    }

    // The section appears if either text or type is set. Header type is positive 4, negative 5,
    // other 6, and 3 for anything else or null. Matching is case-sensitive.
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
      int headerId = IngredientDetailViewModel.viewType(SectionHeaderItem.class, jx1.b(headerType));
      // The item keeps the raw headerType even though its view type key goes through jx1.b.
      items.add(new SectionHeaderItem(headerId, headerType));
      int assessmentId = IngredientDetailViewModel.viewType(AssessmentItem.class, 0);
      String description1 = ingredient.getAssessment();
      String designation = ingredient.getAssessmentType();
      items.add(new AssessmentItem(assessmentId, description1, designation));
    }

    if (viewModel.recommendations.size() > 0) {
      int headerId = IngredientDetailViewModel.viewType(SectionHeaderItem.class, 7);
      items.add(new SectionHeaderItem(headerId, 7));
      for (final DietSuggestion recommendation : viewModel.recommendations) {
        // Each recommendation's view type is keyed by its own diet id.
        int itemId = IngredientDetailViewModel.viewType(RecommendationItem.class, recommendation.getId());
        int id = recommendation.getId();
        String dietName = recommendation.getName();
        int dietConfidence = recommendation.getValue();
        items.add(new RecommendationItem(itemId, id, dietConfidence, dietName));
      }
    }

    ArrayList nutrients = new ArrayList<>(viewModel.nutrients.size());
    for (Map.Entry element : viewModel.nutrients.entrySet()) {
      Nutrient type = (Nutrient) element.getKey();
      Float value = (Float) element.getValue();
      // Null values are skipped and do not use up the single slot of the collapsed list.
      if (value == null)
        continue;

      Object nutrient;
      // These five nutrients become SubNutrientItem; all others become NutrientItem.
      if (type == Nutrient.SATURATED_FATTY_ACID || type == Nutrient.MONOUNSATURATED_FATTY_ACID ||
          type == Nutrient.POLYUNSATURATED_FATTY_ACID || type == Nutrient.SUGARS || type == Nutrient.FIBRE) {
        int itemId = IngredientDetailViewModel.viewType(SubNutrientItem.class, type.code);
        nutrient = new SubNutrientItem(itemId, type, value);
      }
      else {
        int itemId = IngredientDetailViewModel.viewType(NutrientItem.class, type.code);
        nutrient = new NutrientItem(itemId, type, value);
      }

      nutrients.add(nutrient);
      // collapsed list: only the first nutrient is collected
      if (!viewModel.nutrientsExpanded) {
        break;
      }
    }

    // When collapsed, the one collected nutrient only decides whether the header shows. The header
    // is added, but no nutrient rows follow it.
    if (nutrients.size() > 0) {
      int headerId = IngredientDetailViewModel.viewType(NutrientsHeaderItem.class, 0);
      items.add(new NutrientsHeaderItem(headerId, viewModel.nutrientsExpanded));
      if (viewModel.nutrientsExpanded) {
        items.addAll(nutrients);
      }
    }

    if (viewModel.similarIngredients.size() > 0) {
      int headerId = IngredientDetailViewModel.viewType(SectionHeaderItem.class, 8);
      items.add(new SectionHeaderItem(headerId, 8));
      for (final IngredientEntity recommendation : viewModel.similarIngredients) {
        // Each similar ingredient's view type is keyed by its own ingredient id.
        int itemId = IngredientDetailViewModel.viewType(SimilarIngredientItem.class, recommendation.getId());
        int ingredientId = recommendation.getId();
        String name = recommendation.getName();
        String description1 = recommendation.getDescription();
        items.add(new SimilarIngredientItem(itemId, ingredientId, name, description1));
      }
    }

    // Final order: categories, rating, diets, intro, abstinence, assessment, recommendations,
    // nutrients, similar.
    return items;
  }
}
