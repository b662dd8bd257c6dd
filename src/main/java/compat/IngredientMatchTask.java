/*
 * Runnable that branches on taskId. Value 1 registers a Room multi-instance invalidation client
 * with its remote service and adds its observer. Any other value matches a scan's normalized
 * ingredient names against known ingredient entities by bigram similarity. The matching path fills
 * the view model's scannedIngredients and collects ids of entities in tracked categories. Only
 * when the view model is not read-only does it write those ids as records through userDao and post
 * the names whose last record is at least seven days old to staleIngredients. target must be the
 * type the chosen branch casts to, or run() throws ClassCastException.
 */
package compat;

import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import info.zendetia.wcj.api.model.NormalizedIngredientModel;
import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;
import info.zendetia.ingredient.database.entity.ArticleRecord;

import androidx.room.IMultiInstanceInvalidationService;
import invalidation.MultiInstanceClient;
import androidx.room.InvalidationTracker;

import app.product.IngredientScanViewModel;
import app.product.ProductIngredient;

import org.threeten.bp.LocalDateTime;

import app.feed.Bigrams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

public final class IngredientMatchTask implements Runnable {
    /**
     * Selects the branch in run(): 1 is invalidation registration, and every other value is
     * ingredient matching.
     */
    public final int taskId;
    /**
     * The object the chosen branch works on, cast in run() to MultiInstanceClient or
     * IngredientScanViewModel.
     */
    public final Object target;

    public IngredientMatchTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object obj = this.target;
        switch (taskId) {
            case 1: {
                MultiInstanceClient client = (MultiInstanceClient) obj;
                try {
                    IMultiInstanceInvalidationService service = client.service;
                    // With no bound service nothing is registered, the observer is not added, and
                    // clientId is left unchanged.
                    if (service != null) {
                        // The observer is added only after registerCallback returns, so a
                        // RemoteException skips both steps and is only logged.
                        client.clientId = service.registerCallback(client.callback, client.name);
                        InvalidationTracker registry = client.registry;
                        InvalidationTracker.Observer observer = client.observer;
                        registry.addObserver(observer);
                    }
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            }
            default: {
                IngredientScanViewModel ingredientScanViewModel = (IngredientScanViewModel) obj;
                // Ids of matched entities that belong to a tracked category, each kept once. After
                // the loop they are written as records.
                ArrayList<Integer> trackedIngredientIds = new ArrayList<>();
                ArrayList<String> staleIngredientNames = new ArrayList<>();
                LocalDateTime today = LocalDateTime.now();
                // Entity ids already added to scannedIngredients; a later input that matches the
                // same entity adds no second entry.
                HashSet<Integer> foundIngredientIds = new HashSet<>();
                List<NormalizedIngredientModel> ingredients = ingredientScanViewModel.normalizedIngredients;
                int size = ingredients.size();
                // Running 1-based id for each ProductIngredient added, shared by matched and
                // unknown entries, so ids stay consecutive across the whole scan.
                int ingredientId = 0;
                for (int i = 0; i < size; i++) {
                    NormalizedIngredientModel ingredient = (NormalizedIngredientModel) ingredients.get(i);
                    // Inputs with an empty originalName are skipped entirely and consume no id.
                    if (!ingredient.originalName().isEmpty()) {
                        IngredientEntity bestIngredient = null;
                        if (!ingredient.normalizedName().isEmpty()) {
                            String normalizedName = ingredient.normalizedName();
                            ArrayList<String> bigramsNormalizedProductIngredientName = Bigrams.toBigrams(normalizedName);
                            // Starts at -1 so the first name pair that passes its entity's own
                            // threshold is accepted, even at similarity 0 with a threshold of 0.
                            int threshold = -1;
                            for (IngredientEntity ingredientEntity : ingredientScanViewModel.ingredientEntities) {
                                for (ArrayList<String> namePairs : ingredientEntity.namePairs()) {
                                    // Similarity is scaled by 100 and truncated: 0.876 becomes 87,
                                    // which passes a threshold of 85 but not 88. Only a strictly
                                    // higher passing score replaces the best, so on a tie the
                                    // first entity seen is kept.
                                    int currentSimilarity = (int) (Bigrams.similarity(namePairs, bigramsNormalizedProductIngredientName) * 100.0f);
                                    if (currentSimilarity >= ingredientEntity.similarityThreshold() && currentSimilarity > threshold) {
                                        threshold = currentSimilarity;
                                        bestIngredient = ingredientEntity;
                                    }
                                }
                            }
                        }
                        ArrayList scannedIngredients = ingredientScanViewModel.scannedIngredients;
                        if (bestIngredient != null) {
                            // A duplicate match adds nothing and consumes no id, but it still
                            // reaches the category check below.
                            if (!foundIngredientIds.contains(Integer.valueOf(bestIngredient.id()))) {
                                foundIngredientIds.add(Integer.valueOf(bestIngredient.id()));
                                ingredientId++;
                                scannedIngredients.add(new ProductIngredient(ingredientId, bestIngredient.id(), ingredient.displayName(), ingredient.originalName(), bestIngredient));
                            }
                        } else {
                            // Reached when the whole name found no match or normalizedName is
                            // empty; individual words are tried instead.
                            String normalizedProductIngredientName = ingredient.normalizedName();
                            // split on spaces and keep words with at least three letters or digits
                            ArrayList<String> splitProductIngredientName = new ArrayList<>();
                            for (String next : normalizedProductIngredientName.split(" ", -1)) {
                                // The length test ignores characters other than letters and
                                // digits, but each word is kept as written: in "e-330 acid",
                                // "e-330" counts as 4 characters and is kept, and so is "acid".
                                if (Pattern.compile("[^\\p{L}0-9]").matcher(next).replaceAll("").length() >= 3) {
                                    splitProductIngredientName.add(next);
                                }
                            }
                            boolean isUnknown = true;
                            // only the first three words are matched
                            for (String splitName : splitProductIngredientName.subList(0, Math.min(3, splitProductIngredientName.size()))) {
                                ArrayList<String> splitBigram = Bigrams.toBigrams(splitName);
                                // bestIngredient is not reset between words. A word with no
                                // passing match keeps the previous word's entity, which the id
                                // check below then treats as already found.
                                int threshold2 = -1;
                                for (IngredientEntity ingredientEntity2 : ingredientScanViewModel.ingredientEntities) {
                                    for (ArrayList<String> namePairs2 : ingredientEntity2.namePairs()) {
                                        int currentSimilarity2 = (int) (100.0f * Bigrams.similarity(namePairs2, splitBigram));
                                        if (currentSimilarity2 >= ingredientEntity2.similarityThreshold() && currentSimilarity2 > threshold2) {
                                            threshold2 = currentSimilarity2;
                                            bestIngredient = ingredientEntity2;
                                        }
                                    }
                                }
                                // Each word can add its own entry, so one input may produce up to
                                // three ProductIngredients with the same display and original
                                // names.
                                if (bestIngredient != null && !foundIngredientIds.contains(Integer.valueOf(bestIngredient.id()))) {
                                    foundIngredientIds.add(Integer.valueOf(bestIngredient.id()));
                                    ingredientId++;
                                    scannedIngredients.add(new ProductIngredient(ingredientId, bestIngredient.id(), ingredient.displayName(), ingredient.originalName(), bestIngredient));
                                    isUnknown = false;
                                }
                            }
                            // Unknown entries carry no entity and use -i as their entity id: the
                            // first input (i = 0) gets 0 and the fourth gets -3.
                            if (isUnknown) {
                                ingredientId++;
                                scannedIngredients.add(new ProductIngredient(ingredientId, -i, ingredient.displayName(), ingredient.originalName(), null));
                            }
                        }
                        // Uses whatever entity bestIngredient last held, which after the word loop
                        // is the entity matched by the last word that passed, even if that entity
                        // was a duplicate.
                        if (bestIngredient != null) {
                            for (Integer categoryId : bestIngredient.categoryIds()) {
                                SparseArray<CategoryEntity> categories = ingredientScanViewModel.categories;
                                CategoryEntity item = categories.get(categoryId.intValue());
                                // Only the first tracked category of an entity counts, because the
                                // break stops the loop there. trackedIngredientIds keeps each
                                // entity id once across all inputs.
                                if (item != null && item.isTracked() && !trackedIngredientIds.contains(bestIngredient.id())) {
                                    trackedIngredientIds.add(Integer.valueOf(bestIngredient.id()));
                                    // The lookup runs before this scan's records are written
                                    // below, so the date it compares is the one stored earlier.
                                    ArticleRecord record = ingredientScanViewModel.userDao.getIngredientRecord(bestIngredient.id());
                                    // A record is stale when its date plus seven days is not after
                                    // now: a record dated exactly seven days ago counts, and one
                                    // dated six days ago does not.
                                    if (record != null && !record.date().plusDays(7L).isAfter(today)) {
                                        String name = bestIngredient.name();
                                        staleIngredientNames.add(name);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                // Read-only scans still fill scannedIngredients, but they neither write records
                // nor post stale names.
                if (!ingredientScanViewModel.readOnly) {
                    if (trackedIngredientIds.size() > 0) {
                        // Records are written once, after all inputs are processed, with one id
                        // per tracked entity.
                        ingredientScanViewModel.userDao.addIngredientRecords(trackedIngredientIds);
                    }
                    if (staleIngredientNames.size() > 0) {
                        // Posted only when at least one name is stale, so scans without stale
                        // entries post nothing.
                        ingredientScanViewModel.staleIngredients.postValue(staleIngredientNames);
                    }
                }
                return;
            }
        }
    }
}
