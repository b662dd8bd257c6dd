/*
 * Backs the ingredient detail screen. The constructor starts load, which reads the ingredient,
 * categories, recommendations, similar ingredients, nutrients and votes off the main thread into
 * this object's fields, then publishes the ingredient and title and calls refresh. refresh hands
 * the whole view model to IngredientDataLoader, which builds the rows on the io scheduler and sets
 * them on items. Taps arrive as positions in the last published rows. Expansion and nutrient
 * toggles change fields and rebuild the rows, while votes go through the two request factories and
 * then reread the vote rows before rebuilding. The Rx chains started here are added to
 * disposables.
 */
package app.ingredients;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.catalog.MealRequestFactory;
import app.catalog.VoteRequestFactory;
import app.core.adapter.Identifiable;
import app.feed.Rating;
import app.ui.BaseLayer;

import info.zendetia.food.data.user.UserDao;
import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;
import info.zendetia.wcj.api.interactor.ApiResponseException;
import info.zendetia.wcj.api.request.DietIngredientVoteDataValue;
import info.zendetia.wcj.api.request.UnvoteDietIngredientRequest;
import info.zendetia.wcj.api.request.VoteDietIngredientRequest;
import info.zendetia.wcj.database.AppDatabase;

import ingredients.detail.adapter.IngredientDietDisplayableItem;
import ingredients.detail.adapter.NutrientType;

import interactor.RequestObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import model.DietVoteSummary;
import model.IngredientRecommendation;

/**
 * One ingredient's detail: the ingredient and its categories, the influence of each of the user's diets on it with
 * the diet's votes, the other diets that recommend it, its nutrients and its similar ingredients, loaded from the
 * catalogue; IngredientDataLoader makes the list's rows from them. Votes go to the server and the local counters.
 */
public final class IngredientDetailViewModel extends BaseLayer implements IngredientViewModel {

    public final int ingredientId;

    public final UserDao userData;

    public final MutableLiveData<IngredientEntity> ingredient = new MutableLiveData<>();

    /**
     * This is replaced on the io thread by load and stays empty until that finishes.
     */
    public List<CategoryEntity> categories = Collections.emptyList();

    /** The user's diets that have an influence on the ingredient, in the order of their names. */
    public List<Integer> dietIds = Collections.emptyList();

    /** The diet rows shown expanded (with their description and votes), by row id. */
    public final Set<Integer> votableIds = new HashSet<>();

    /**
     * Filled by load from replaceIngredients, queried with this ingredient and the user's selected
     * diets.
     */
    public List<IngredientRecommendation> recommendations = Collections.emptyList();

    /**
     * Insertion order is the order putNutrients adds the keys, so the rows see a fixed sequence; a
     * second put only overwrites a value under the same key.
     */
    public final LinkedHashMap<NutrientType, Float> nutrients = new LinkedHashMap<>();

    /**
     * Flipped by retry and read when the rows are built.
     */
    public boolean nutrientsExpanded;

    public List<IngredientEntity> similarIngredients = Collections.emptyList();

    /**
     * Keyed by diet id. Each readVotes clears and refills it with every diet that has an influence
     * row, not only the user's diets.
     */
    private final Map<Integer, DietVoteSummary> dietVotes = new HashMap<>();

    /**
     * Holds the rows last built by IngredientDataLoader; row(position) indexes into this list, so
     * tap positions refer to the last published rows.
     */
    private final MutableLiveData<List<Identifiable>> items = new MutableLiveData<>();

    private final MutableLiveData<String> title = new MutableLiveData<>();

    private final AppDatabase database;

    private final VoteRequestFactory voteRequest;

    private final MealRequestFactory unvoteRequest;

    public IngredientDetailViewModel(IngredientArguments arguments, AppDatabase database, UserDao userData,
            VoteRequestFactory voteRequest, MealRequestFactory unvoteRequest) {
        this.ingredientId = arguments.ingredientId;
        this.database = database;
        this.userData = userData;
        this.voteRequest = voteRequest;
        this.unvoteRequest = unvoteRequest;
        // A vote still running when the screen goes is cancelled with the view model's subscriptions.
        disposables.addAll(voteRequest, unvoteRequest);
        // load runs asynchronously, so the fields the rows read stay at their empty defaults until
        // it completes.
        load();
    }

    /**
     * A row's id: its class and a key that tells rows of one class apart (a diet's or an ingredient's id, a
     * section's number).
     */
    public static int viewType(Class<?> rowClass, int key) {
        // The id is 31 times the class name's hash plus the key, wrapping on int overflow; keys 3
        // and 4 of one class give ids exactly one apart.
        return 31 * rowClass.getName().hashCode() + key;
    }

    /** The influence of this diet on the ingredient, with its votes. */
    public DietVoteSummary dietVote(Integer dietId) {
        // Returns null for a diet with no influence row for this ingredient.
        return dietVotes.get(dietId);
    }

    @Override
    public LiveData<List<Identifiable>> items() {
        return items;
    }

    @Override
    public LiveData<IngredientEntity> ingredient() {
        return ingredient;
    }

    @Override
    public LiveData<String> title() {
        return title;
    }

    @SuppressWarnings("unchecked")
    private void load() {
        // Every query uses blockingGet inside one callable on the io scheduler, so they run one
        // after another. Any failure ends the whole load and goes to errors.
        disposables.add(Single.fromCallable(() -> {
            IngredientEntity entity = (IngredientEntity) database.dietIngredientDao().findById(ingredientId).blockingGet();
            categories = database.categoryDao().getAll().blockingGet();
            // A null id list from the user store is read as no selected diets.
            List<Integer> selectedDiets = userData.getIdList() != null ? userData.getIdList() : Collections.emptyList();
            recommendations = (List<IngredientRecommendation>) database.ingredientDao()
                    .replaceIngredients(ingredientId, selectedDiets).blockingGet();
            similarIngredients = (List<IngredientEntity>) database.dietIngredientDao()
                    .findSimilarIngredients(ingredientId).blockingGet();
            // Nutrients and votes are filled before the callable returns, so the refresh below
            // sees them.
            putNutrients(entity);
            readVotes();
            return entity;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            // Back on the main thread, the ingredient and its name are published before the rows
            // are built.
            ingredient.setValue(entity);
            title.setValue(entity.getName());
            refresh();
        }, errors::setValue));
    }

    /** Reads the diets' influences and votes again; dietIds keeps the user's diets among them. */
    @SuppressWarnings("unchecked")
    private void readVotes() {
        List<DietVoteSummary> votes = (List<DietVoteSummary>) database.ingredientDao().getByIngredientId(ingredientId)
                .blockingGet();
        // Unlike load, a null id list here is not replaced. dietIds then stays empty while
        // dietVotes still gets every row.
        List<Integer> selectedDiets = userData.getIdList();
        List<Integer> ids = new ArrayList<>();
        dietVotes.clear();
        for (DietVoteSummary vote : votes) {
            dietVotes.put(vote.getDietId(), vote);
            if (selectedDiets != null && selectedDiets.contains(vote.getDietId())) {
                ids.add(vote.getDietId());
            }
        }
        dietIds = ids;
    }

    private void putNutrients(IngredientEntity entity) {
        nutrients.put(NutrientType.CALORIE_IN_KILOCALORIE, entity.getEnergyInKilocalorie());
        nutrients.put(NutrientType.CALORIE_IN_KILOJOULE, entity.getEnergyInKilojoule());
        nutrients.put(NutrientType.PROTEIN, entity.getProtein());
        nutrients.put(NutrientType.FAT, entity.getFat());
        nutrients.put(NutrientType.SATURATED_FATTY_ACID, entity.getSaturatedFattyAcid());
        nutrients.put(NutrientType.MONOUNSATURATED_FATTY_ACID, entity.getMonounsaturatedFattyAcid());
        nutrients.put(NutrientType.POLYUNSATURATED_FATTY_ACID, entity.getPolyunsaturatedFattyAcid());
        nutrients.put(NutrientType.CARBOHYDRATE, entity.getCarbohydrate());
        nutrients.put(NutrientType.SUGARS, entity.getSugars());
        nutrients.put(NutrientType.FIBRE, entity.getFibre());
        nutrients.put(NutrientType.SODIUM, entity.getSodium());
        nutrients.put(NutrientType.SALT, entity.getSalt());
        nutrients.put(NutrientType.POTASSIUM, entity.getPotassium());
        nutrients.put(NutrientType.CALCIUM, entity.getCalcium());
        nutrients.put(NutrientType.PHOSPHORUS, entity.getPhosphorus());
        nutrients.put(NutrientType.MAGNESIUM, entity.getMagnesium());
        nutrients.put(NutrientType.ZINC, entity.getZinc());
        nutrients.put(NutrientType.COPPER, entity.getCopper());
        nutrients.put(NutrientType.MANGANESE, entity.getManganese());
        nutrients.put(NutrientType.IRON, entity.getIron());
        nutrients.put(NutrientType.IODINE, entity.getIodine());
        nutrients.put(NutrientType.VITAMIN_A, entity.getVitaminA());
        nutrients.put(NutrientType.RETINOL, entity.getRetinol());
        nutrients.put(NutrientType.BETA_CAROTENE, entity.getBetaCarotene());
        nutrients.put(NutrientType.VITAMIN_D, entity.getVitaminD());
        nutrients.put(NutrientType.VITAMIN_E, entity.getVitaminE());
        nutrients.put(NutrientType.THIAMINE, entity.getThiamine());
        nutrients.put(NutrientType.RIBOFLAVIN, entity.getRiboflavin());
        nutrients.put(NutrientType.NIACIN, entity.getNiacin());
        nutrients.put(NutrientType.VITAMIN_B6, entity.getVitaminB6());
        nutrients.put(NutrientType.FOLATE, entity.getFolate());
        nutrients.put(NutrientType.VITAMIN_B12, entity.getVitaminB12());
        nutrients.put(NutrientType.VITAMIN_C, entity.getVitaminC());
        nutrients.put(NutrientType.CHOLESTEROL, entity.getCholesterol());
    }

    /** Makes the rows again from what is loaded. */
    @SuppressWarnings("unchecked")
    private void refresh() {
        // IngredientDataLoader reads this view model's fields on the io thread. Each refresh
        // subscribes its own build, and every build that succeeds sets items.
        disposables.add(Single.fromCallable((Callable<List<Identifiable>>) new IngredientDataLoader(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(items::setValue, errors::setValue));
    }

    private Identifiable row(int position) {
        List<Identifiable> rows = items.getValue();
        // A position out of range, or no rows yet, gives null, and both callers ignore the tap
        // then because the instanceof check fails.
        return rows != null && position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    @Override
    public void selectRelated(int position) {
        Identifiable row = row(position);
        // Only diet rows that allow expanding toggle. remove returns false when the id was absent,
        // so a first tap adds the id and a second tap removes it.
        if (row instanceof IngredientDietDisplayableItem && ((IngredientDietDisplayableItem) row).getAllowExpand()) {
            if (!votableIds.remove(row.getId())) {
                votableIds.add(row.getId());
            }
            refresh();
        }
    }

    @Override
    public void dislike(int position) {
        // Runs the same expand toggle as selectRelated on the row at this position.
        selectRelated(position);
    }

    /**
     * Sends the vote and, once the server has it, the user's store and the local counter; a vote for the other side
     * takes the user's earlier vote back first.
     */
    @Override
    public void updateRate(int position, int vote) {
        Identifiable row = row(position);
        if (!(row instanceof IngredientDietDisplayableItem)) {
            return;
        }
        int dietId = ((IngredientDietDisplayableItem) row).getDietId();
        // A vote of 0 means withdraw. A vote of 1 when userData.hasVote reports -1 for this diet
        // and ingredient first withdraws and then votes; with no opposite vote, it votes directly.
        if (vote == 0 || userData.hasVote(dietId, ingredientId, -vote)) {
            unvoteRequest.execute(new UnvoteDietIngredientRequest(dietId, ingredientId, userData.getName()),
                    new VoteObserver<>(() -> {
                        // The new vote is sent only from the unvote's completion, so the two
                        // requests never overlap.
                        if (vote != 0) {
                            vote(dietId, vote);
                        } else {
                            votesChanged();
                        }
                    }));
        } else {
            vote(dietId, vote);
        }
    }

    private void vote(int dietId, int vote) {
        // The vote is signed with the user's name; votesChanged on completion only rereads the
        // database rows and rebuilds.
        voteRequest.execute(new VoteDietIngredientRequest(dietId, ingredientId,
                new DietIngredientVoteDataValue(vote, userData.getName())), new VoteObserver<>(this::votesChanged));
    }

    private void votesChanged() {
        // readVotes blocks on its query, so it runs on the io scheduler; the returned ids are
        // ignored and only trigger refresh.
        disposables.add(Single.fromCallable(() -> {
            readVotes();
            return dietIds;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> refresh(), errors::setValue));
    }

    @Override
    public void rate(Rating rating) {
        // like and dislike each toggle their own rating and drop the other one.
        if (rating == Rating.LIKED) {
            // The user store is updated on the calling thread before the rows are rebuilt.
            userData.like(ingredientId);
        } else if (rating == Rating.DISLIKED) {
            userData.dislike(ingredientId);
        }
        refresh();
    }

    @Override
    public void retry() {
        // Flips nutrient expansion instead of reloading anything, then rebuilds the rows.
        nutrientsExpanded = !nutrientsExpanded;
        refresh();
    }

    /** Runs its action once the vote request completes; a failed one is the screen's error. */
    private final class VoteObserver<R> extends RequestObserver<R> {
        private final Runnable done;

        VoteObserver(Runnable done) {
            this.done = done;
        }

        @Override
        public void onComplete() {
            done.run();
        }

        @Override
        public void handleError(ApiResponseException e) {
            errors.setValue(e);
        }
    }
}
