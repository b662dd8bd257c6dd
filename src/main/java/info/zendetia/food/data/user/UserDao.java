package info.zendetia.food.data.user;

import androidx.lifecycle.MutableLiveData;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.threeten.bp.LocalDateTime;

import app.feed.Rating;

import info.zendetia.ingredient.database.entity.ArticleRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-access contract in the user package. Every method is abstract, so each implementer must
 * supply all of them, and adding a method here breaks every existing implementer.
 */
public interface UserDao {
	
	boolean isDietExpanded(int id);
	
    ArticleRecord getIngredientRecord(int value);
	
	LocalDateTime getReviewLastAttemptDate();
	
	void markArticleRead(int value);
	
	boolean isTopicSetupDone();
	
	void addProductViewsBundle();
	void refresh();
	void refillFreeProductViews();
	
    MutableLiveData getSelectedDietsLive();
	void deselectDiet(int value);
	int getDataVersion();
	List<Integer> getSelectedDiets();
	void load();
	/**
	 * Page, length and order arrive as plain ints with no declared bounds. Range rules belong to
	 * each implementation.
	 */
	Completable saveIngredientVote(int page, int length, int order);
	void setLastArticleId(int index);
	void setPremium(boolean value);
	PublishRelay getLikeEvents();
	boolean isPremium();
	Rating getRating(int getItem);
	boolean isTutorialVisited();
	void selectOnlyDiet(int lastId);
	void setShopProductViewsBundle(int setActive);
	void unlockMoreDiets();
	boolean hasUnlimitedDiets();
	void toggleLiked(int deleteItem);
	void markTopicSetupDone();
	/**
	 * The three ints carry no declared bounds or ordering, so any checks belong to the
	 * implementation.
	 */
	boolean hasVote(int index, int from, int count);
	void toggleDisliked(int remove);
	void selectDiet(int value, boolean option);
	void selectDiet(int value);
	void addIngredientRecords(ArrayList<Integer> replaceAll);
	void acceptTerms();
	boolean isTermsAccepted();
	void useProductView();
	void deselectDiet(int setEnable, boolean save);
	int getLastArticleId();
	void setDataVersion(int value);
	void markReviewAttempted();
    Completable removeIngredientVote(int from, int count);
    PublishRelay getUserUpdates();
	MutableLiveData getReadArticlesLive();
	String getGuid();
	void addPaidProductViews(int value);
	void refreshSession();
	boolean isArticleRead(int value);
	int getShopProductViewsBundle();
    void setDietExpanded(int value, boolean visible);
	void markTutorialVisited();
    

	/*
	 * The names the product screen (IngredientScanViewModel) calls, each handing on to the member above.
	 */

	default void like(int id) {
		toggleLiked(id);
	}

	default void dislike(int id) {
		toggleDisliked(id);
	}

	default Rating getItem(int id) {
		return getRating(id);
	}

	default void setVisible(int id, boolean visible) {
		setDietExpanded(id, visible);
	}

	/** The user after each change that is saved (getUserUpdates). */
	@SuppressWarnings("unchecked")
	default Observable<User> getSettings() {
		return getUserUpdates();
	}
}
