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
	 * Page, length and order arrive as plain ints with no declared bounds. Range rules belong to
	 * each implementation.
	 */
	Completable getRecord(int page, int length, int order);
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
	 * The three ints carry no declared bounds or ordering, so any checks belong to the
	 * implementation.
	 */
	boolean isInRange(int index, int from, int count);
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
    Completable getRange(int from, int count);
    PublishRelay getUserUpdates();
	MutableLiveData getLiveDataC();
	String getName();
	void setIndex(int value);
	void open2();
	boolean isSelected(int value);
	int getPosition();
    void setVisible(int value, boolean visible);
	void close();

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

	/** The vote save under the name its request factory calls. */
	default Completable saveIngredientVote(int itemId, int dietId, int vote) {
		return getRecord(itemId, dietId, vote);
	}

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
