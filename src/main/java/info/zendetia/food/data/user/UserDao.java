package info.zendetia.food.data.user;

import androidx.lifecycle.MutableLiveData;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.threeten.bp.LocalDateTime;

import app.feed.Rating;

import info.zendetia.ingredient.database.entity.ArticleRecord;

import android.util.Pair;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-access contract in the user package. Every method is abstract, so each implementer must
 * supply all of them, and adding a method here breaks every existing implementer.
 */
public interface UserDao {
	
	boolean isAvailable(int id);
	
    ArticleRecord getEntity(int value);
	
	LocalDateTime getReviewLastAttemptDate();
	
	void setStep(int value);
	
	boolean isLoaded();
	
	void clearAll();
	void refresh();
	void reset2();
	
    MutableLiveData getLiveDataA();
	void setMode(int value);
	int getCount();
	List<Integer> getIdList();
	void load();
	/**
	 * Records the user's vote (1 or -1) on an ingredient within a diet.
	 */
	Completable saveIngredientVote(int dietId, int ingredientId, int vote);
	void select(int index);
	void setFlag(boolean value);
	PublishRelay getLikeEvents();
	boolean hasData();
	Rating getItem(int getItem);
	boolean isSynced();
	void setLastId(int lastId);
	void setActiveId(int setActive);
	void clearCache();
	boolean hasUnlimitedDiets();
	void delete(int deleteItem);
	void sync();
	/**
	 * Whether the user holds that vote (1 or -1) on the ingredient within the diet.
	 */
	boolean hasVote(int dietId, int ingredientId, int vote);
	void remove(int remove);
	/** The dislike toggle under UserRepository's name for it (UserDao's is remove). */
	void toggleDisliked(int itemId);
	void setOption(int value, boolean option);
	void add(int value);
	void replaceAll(ArrayList<Integer> replaceAll);
	void clear();
	boolean isEmpty();
	void notifyChange();
	void setEnabled(int setEnable, boolean save);
	int getCurrentId();
	void setCount(int value);
	void finish();
    Completable withdrawVote(int dietId, int ingredientId);
    PublishRelay getUserUpdates();
	MutableLiveData getLiveDataC();
	String getName();
	void setIndex(int value);
	void open2();
	boolean isSelected(int value);
	int getPosition();
    void setVisible(int value, boolean visible);
	void markTutorialVisited();

	/**
	 * The members under the names the category's list calls them: ingredientRate is the rating,
	 * settings the like events (liked ids, disliked ids).
	 */
	default Rating ingredientRate(int ingredientId) {
		return getItem(ingredientId);
	}

	@SuppressWarnings("unchecked")
	default Observable<Pair<List<Integer>, List<Integer>>> getSettings() {
		return getLikeEvents();
	}
    

	/** The activity-tracking consent, as UserRepository names it (UserActions calls it isActive). */
	boolean isAllowed();

	/** The session refresh under the name the main screen calls. */
	default void refreshSession() {
		open2();
	}

	/** The selected diets' live data under the name the diets list reads it. */
	default MutableLiveData getUserLiveData() {
		return getLiveDataA();
	}

	/** The like toggles under the names the product screen (IngredientScanViewModel) calls. */
	default void like(int id) {
		delete(id);
	}

	default void dislike(int id) {
		remove(id);
	}

	/** The ingredient records under the names the product's ingredient matching calls. */
	default ArticleRecord getIngredientRecord(int ingredientId) {
		return getEntity(ingredientId);
	}

	default void addIngredientRecords(ArrayList<Integer> ingredientIds) {
		replaceAll(ingredientIds);
	}

	/** The ingredient's rating under the name the ingredient detail's rows read it. */
	default Rating getRating(int ingredientId) {
		return getItem(ingredientId);
	}

	/** The review prompt's finish under the name the review flow's completion calls. */
	default void onTaskComplete() {
		finish();
	}

	/** The selected diets' ids under the name the filter screen reads them by. */
	default List<Integer> selectedDiets() {
		return getIdList();
	}
}
