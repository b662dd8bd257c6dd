/*
 * Holds one immutable snapshot of the user's account and preference values in twenty-six public
 * final fields, read through getters that override those of User. Every change goes through a copy
 * method that calls the constructor with all current fields plus one or a few replaced values, so
 * the caller keeps the old instance and receives a new one. Because each copy runs the
 * constructor, its null checks apply to every copy as well. Lists are stored by reference, so a
 * copy and its source share the same list objects. Equality, hashing and the string form cover all
 * twenty-six fields in constructor order and compare against any User through its getters.
 */
package info.zendetia.food.data.user;

import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends User and overrides its getters and copy methods. The class is final, so no subclass can
 * change how equality, hashing or copying behave.
 */
public final class UserState extends User {

	/**
	 * Required. The constructor rejects null, and equality and hashing call its methods with no
	 * null check.
	 */
	public final String guid;
	/**
	 * The raw List fields hold whatever the constructor receives as List<Integer>. selectedDiets
	 * and readArticles must be non-null; the liked, disliked and expanded lists below may be null.
	 */
	public final List selectedDiets;
	public final int scannerMonth;
	public final boolean isPremium;
	/**
	 * Both view counters are plain ints with no range enforced here, and the copy methods below
	 * store whatever they are given.
	 */
	public final int remainingFreeProductViews;
	public final int remainingPaidProductViews;
	public final boolean unlimitedSelectedDiets;
	public final List readArticles;
	public final boolean showAds;
	/**
	 * clearPushTopicsRegistered sets viewCount and viewCountToShowAd together to 0 and 20, while
	 * setViewCount changes only viewCount.
	 */
	public final int viewCount;
	public final int viewCountToShowAd;
	/**
	 * showNoAdsBannerDate and activeDietLastChangeDate are the two dates that must be non-null;
	 * reviewLastAttemptDate may be null.
	 */
	public final LocalDateTime showNoAdsBannerDate;
	public final int dataVersion;
	public final boolean terms;
	public final int shopProductViewsBundle;
	public final int lastActiveDietId;
	public final LocalDateTime activeDietLastChangeDate;
	public final boolean tutorialVisited;
	/**
	 * The boxed types from here on allow null, and equals, hashCode and buildString each handle
	 * that case explicitly.
	 */
	public final Integer productSelectedDietId;
	public final LocalDateTime reviewLastAttemptDate;
	public final Integer lastArticleId;
	public final Boolean pushTopicsRegistered;
	public final List likedIngredients;
	public final List dislikedIngredients;
	public final List expandedDiets;
	public final Boolean activityTracking;

	/**
	 * Validates only the five required reference fields. On the first null it meets, in parameter
	 * order, it throws NullPointerException with a message naming that field. Primitives take any
	 * value, and the remaining references are stored unchecked. No list is copied, so later
	 * changes to a passed list show through this instance.
	 */
	public UserState(String guid, List<Integer> selectedDiets, int scannerMonth, boolean isPremium, int remainingFreeProductViews, int remainingPaidProductViews, boolean unlimitedSelectedDiets, List<Integer> readArticles, boolean showAds, int viewCount, int viewCountToShowAd, LocalDateTime showNoAdsBannerDate, int dataVersion, boolean terms, int shopProductViewsBundle, int lastActiveDietId, LocalDateTime activeDietLastChangeDate, boolean tutorialVisited, Integer productSelectedDietId, LocalDateTime reviewLastAttemptDate, Integer lastArticleId, Boolean pushTopicsRegistered, List<Integer> likedIngredients, List<Integer> dislikedIngredients, List<Integer> expandedDiets, Boolean activityTracking) {
		if (guid == null) {
			throw new NullPointerException("Null guid");
		}
		this.guid = guid;

		if (selectedDiets == null) {
			throw new NullPointerException("Null selectedDiets");
		}
		this.selectedDiets = selectedDiets;

		this.scannerMonth = scannerMonth;

		this.isPremium = isPremium;

		this.remainingFreeProductViews = remainingFreeProductViews;

		this.remainingPaidProductViews = remainingPaidProductViews;

		this.unlimitedSelectedDiets = unlimitedSelectedDiets;

		if (readArticles == null) {
			throw new NullPointerException("Null readArticles");
		}
		this.readArticles = readArticles;

		this.showAds = showAds;

		this.viewCount = viewCount;

		this.viewCountToShowAd = viewCountToShowAd;

		// A null banner date fails here, so any copy method that passes null into this slot throws
		// as well.
		if (showNoAdsBannerDate == null) {
			throw new NullPointerException("Null showNoAdsBannerDate");
		}
		this.showNoAdsBannerDate = showNoAdsBannerDate;

		this.dataVersion = dataVersion;

		this.terms = terms;

		this.shopProductViewsBundle = shopProductViewsBundle;

		this.lastActiveDietId = lastActiveDietId;

		if (activeDietLastChangeDate == null) {
			throw new NullPointerException("Null activeDietLastChangeDate");
		}
		this.activeDietLastChangeDate = activeDietLastChangeDate;

		this.tutorialVisited = tutorialVisited;

		this.productSelectedDietId = productSelectedDietId;

		this.reviewLastAttemptDate = reviewLastAttemptDate;

		this.lastArticleId = lastArticleId;

		this.pushTopicsRegistered = pushTopicsRegistered;

		// The liked, disliked and expanded lists are stored even when null; only the comparisons
		// and printing below need to cope with that.
		this.likedIngredients = likedIngredients;

		this.dislikedIngredients = dislikedIngredients;

		this.expandedDiets = expandedDiets;

		this.activityTracking = activityTracking;
	}

	/**
	 * Each getter returns its stored field as is, and the list getters hand out the same list
	 * object this instance holds.
	 */
	@Override
	public final LocalDateTime getActiveDietLastChangeDate() {
		return this.activeDietLastChangeDate;
	}
	
	@Override
	public final Boolean getActivityTracking() {
		return this.activityTracking;
	}

	@Override
	public final int getDataVersion() {
		return this.dataVersion;
	}

	@Override
	public final List getDislikedIngredients() {
		return this.dislikedIngredients;
	}

	@Override
	public final List getExpandedDiets() {
		return this.expandedDiets;
	}

	/**
	 * Delegates to isEqualTo, so equality is decided field by field against any User rather than
	 * by identity.
	 */
	@Override
	public final boolean equals(Object object) {
		return this.isEqualTo(object);
	}

	@Override
	public final String getGuid() {
		return this.guid;
	}

	@Override
	public final boolean getIsPremium() {
		return this.isPremium;
	}

	@Override
	public final int getLastActiveDietId() {
		return this.lastActiveDietId;
	}

	/**
	 * Delegates to computeHashCode, which mixes the same twenty-six fields that equals compares,
	 * so equal objects get equal hashes.
	 */
	@Override
	public final int hashCode() {
		return this.computeHashCode();
	}

	@Override
	public final Integer getLastArticleId() {
		return this.lastArticleId;
	}

	@Override
	public final List getLikedIngredients() {
		return this.likedIngredients;
	}

	@Override
	public final Integer getProductSelectedDietId() {
		return this.productSelectedDietId;
	}

	@Override
	public final Boolean getPushTopicsRegistered() {
		return this.pushTopicsRegistered;
	}

	@Override
	public final List getReadArticles() {
		return this.readArticles;
	}

	@Override
	public final int getRemainingFreeProductViews() {
		return this.remainingFreeProductViews;
	}

	@Override
	public final int getRemainingPaidProductViews() {
		return this.remainingPaidProductViews;
	}

	@Override
	public final LocalDateTime getReviewLastAttemptDate() {
		return this.reviewLastAttemptDate;
	}

	@Override
	public final int getScannerMonth() {
		return this.scannerMonth;
	}

	@Override
	public final List getSelectedDiets() {
		return this.selectedDiets;
	}

	@Override
	public final int getShopProductViewsBundle() {
		return this.shopProductViewsBundle;
	}

	@Override
	public final boolean getShowAds() {
		return this.showAds;
	}

	/**
	 * Delegates to buildString, which prints every field, nulls included.
	 */
	@Override
	public final String toString() {
		return this.buildString();
	}

	@Override
	public final LocalDateTime getShowNoAdsBannerDate() {
		return this.showNoAdsBannerDate;
	}

	@Override
	public final boolean getTerms() {
		return this.terms;
	}

	@Override
	public final boolean getTutorialVisited() {
		return this.tutorialVisited;
	}

	@Override
	public final boolean getUnlimitedSelectedDiets() {
		return this.unlimitedSelectedDiets;
	}

	@Override
	public final int getViewCount() {
		return this.viewCount;
	}

	@Override
	public final int getViewCountToShowAd() {
		return this.viewCountToShowAd;
	}

	/**
	 * Each copy method below rebuilds the object with all twenty-six arguments in constructor
	 * order and changes only the slot or slots it writes. Any field added to the class must be
	 * passed through every one of them. This one replaces activityTracking, and null is accepted.
	 */
	@Override
	public final UserState setActivityTracking(Boolean activityTracking) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, activityTracking);
	}

	/**
	 * Replaces dataVersion; any int is accepted.
	 */
	@Override
	public final UserState setDataVersion(int dataVersion) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Replaces expandedDiets with the given list and leaves likedIngredients and
	 * dislikedIngredients as they are; null is accepted.
	 */
	@Override
	public final UserState setDislikedIngredients(List expandedDiets) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, expandedDiets, this.activityTracking);
	}

	/**
	 * Replaces isPremium only; showAds and the view counters are left unchanged.
	 */
	@Override
	public final UserState setPremium(boolean premium) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, premium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Replaces lastArticleId; passing null clears it.
	 */
	@Override
	public final UserState setLastArticleId(Integer lastArticleId) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Replaces likedIngredients and dislikedIngredients together from the two arguments, in that
	 * order; expandedDiets and selectedDiets stay the same.
	 */
	@Override
	public final UserState setExpandedAndSelectedDiets(List likedIngredients, List dislikedIngredients) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, likedIngredients, dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Replaces pushTopicsRegistered with the given Boolean, which may be null.
	 */
	@Override
	public final UserState setPushTopicsRegistered(Boolean pushTopicsRegistered) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Replaces readArticles; a null list makes the constructor throw NullPointerException.
	 */
	@Override
	public final UserState setReadArticles(ArrayList readArticles) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Writes its argument into remainingPaidProductViews and keeps lastActiveDietId at its current
	 * value. For example, calling it with 5 on a state with 0 paid views yields 5 paid views and
	 * the same last active diet.
	 */
	@Override
	public final UserState setLastActiveDietId(int remainingPaidProductViews) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Writes its argument into reviewLastAttemptDate and keeps activeDietLastChangeDate. Because
	 * the review date is nullable, passing null is accepted.
	 */
	@Override
	public final UserState setActiveDietLastChangeDate(LocalDateTime reviewLastAttemptDate) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Sets scannerMonth to the argument and resets remainingFreeProductViews to 10 whatever its
	 * current value. For example, a state with month 2 and 3 free views becomes month 3 with 10
	 * free views after a call with 3.
	 */
	@Override
	public final UserState setRemainingFreeProductViews(int scannerMonth) {
		return new UserState(this.guid, this.selectedDiets, scannerMonth, this.isPremium, 10, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Replaces selectedDiets only; lastActiveDietId and its change date are left as they were, and
	 * null throws NullPointerException in the constructor.
	 */
	@Override
	public final UserState setSelectedDiets(ArrayList selectedDiets) {
		return new UserState(this.guid, selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Replaces the selected diets, the last active diet id and its change date in a single copy,
	 * so no intermediate instance pairs the new list with the old active diet. A null list or date
	 * throws.
	 */
	@Override
	public final UserState setDietSelection(ArrayList selectedDiets, int lastActiveDietId, LocalDateTime activeDietLastChangeDate) {
		return new UserState(this.guid, selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, lastActiveDietId, activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Writes its argument into shopProductViewsBundle; remainingPaidProductViews passes through
	 * unchanged.
	 */
	@Override
	public final UserState setRemainingPaidProductViews(int shopProductViewsBundle) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Fixes showAds to false. It takes no argument, so nothing in this method can set it back to
	 * true.
	 */
	@Override
	public final UserState clearShowAds() {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, false, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Writes its argument into showNoAdsBannerDate and leaves reviewLastAttemptDate as is. That
	 * slot is required, so null throws.
	 */
	@Override
	public final UserState setReviewLastAttemptDate(LocalDateTime showNoAdsBannerDate) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Fixes terms to true. A copy is returned even when terms was already true, giving an equal
	 * but distinct instance.
	 */
	@Override
	public final UserState markTermsAccepted() {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, true, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Fixes tutorialVisited to true and leaves every other field as it was.
	 */
	@Override
	public final UserState markTutorialVisited() {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, true, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Sets unlimitedSelectedDiets to true on every call.
	 */
	@Override
	public final UserState clearUnlimitedSelectedDiets() {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, true, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Resets viewCount to 0 and viewCountToShowAd to 20 while keeping pushTopicsRegistered. For
	 * example, a state at 7 views with a threshold of 35 comes back at 0 and 20.
	 */
	@Override
	public final UserState clearPushTopicsRegistered() {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, 0, 20, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Replaces remainingFreeProductViews with the argument as given; no lower bound is applied, so
	 * a negative count is stored.
	 */
	@Override
	public final UserState withRemainingFreeProductViews(int remainingFreeProductViews) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, this.viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Replaces viewCount and leaves viewCountToShowAd alone, so comparing the two is up to the
	 * caller.
	 */
	@Override
	public final UserState setViewCount(int viewCount) {
		return new UserState(this.guid, this.selectedDiets, this.scannerMonth, this.isPremium, this.remainingFreeProductViews, this.remainingPaidProductViews, this.unlimitedSelectedDiets, this.readArticles, this.showAds, viewCount, this.viewCountToShowAd, this.showNoAdsBannerDate, this.dataVersion, this.terms, this.shopProductViewsBundle, this.lastActiveDietId, this.activeDietLastChangeDate, this.tutorialVisited, this.productSelectedDietId, this.reviewLastAttemptDate, this.lastArticleId, this.pushTopicsRegistered, this.likedIngredients, this.dislikedIngredients, this.expandedDiets, this.activityTracking);
	}

	/**
	 * Accepts any User, including other implementations, and reads the other side only through its
	 * getters. Each nested if must pass before the next is checked, and the first mismatch falls
	 * through to return false.
	 */
	public final boolean isEqualTo(Object object) {
		// result is never reassigned, so the innermost branch always returns true.
		boolean result = true;
		// Identity skips all twenty-six comparisons.
		if (object == this) {
			return true;
		}
		// Also covers null, since instanceof is false for a null reference.
		if (!(object instanceof User)) {
			return false;
		}
		User cast = (User) object;
		// Required fields call equals on this side with no null check, which works because the
		// constructor rejected null for them. A null returned by the other side's getter simply
		// compares unequal.
		if (this.guid.equals(cast.getGuid())) {
		if (this.selectedDiets.equals(cast.getSelectedDiets())) {
		// Primitive fields use ==, and the boolean ones compare truth values.
		if (this.scannerMonth == cast.getScannerMonth()) {
		if (this.isPremium == cast.getIsPremium()) {
		if (this.remainingFreeProductViews == cast.getRemainingFreeProductViews()) {
		if (this.remainingPaidProductViews == cast.getRemainingPaidProductViews()) {
		if (this.unlimitedSelectedDiets == cast.getUnlimitedSelectedDiets()) {
		if (this.readArticles.equals(cast.getReadArticles())) {
		if (this.showAds == cast.getShowAds()) {
		if (this.viewCount == cast.getViewCount()) {
		if (this.viewCountToShowAd == cast.getViewCountToShowAd()) {
		if (this.showNoAdsBannerDate.equals(cast.getShowNoAdsBannerDate())) {
		if (this.dataVersion == cast.getDataVersion()) {
		if (this.terms == cast.getTerms()) {
		if (this.shopProductViewsBundle == cast.getShopProductViewsBundle()) {
		if (this.lastActiveDietId == cast.getLastActiveDietId()) {
		if (this.activeDietLastChangeDate.equals(cast.getActiveDietLastChangeDate())) {
		if (this.tutorialVisited == cast.getTutorialVisited()) {
		// A nullable field matches when both sides are null or when this side's value equals the
		// other's. A null on one side and a value on the other is a mismatch.
		if (this.productSelectedDietId == null ? cast.getProductSelectedDietId() == null : this.productSelectedDietId.equals(cast.getProductSelectedDietId())) {
		if (this.reviewLastAttemptDate == null ? cast.getReviewLastAttemptDate() == null : this.reviewLastAttemptDate.equals(cast.getReviewLastAttemptDate())) {
		if (this.lastArticleId == null ? cast.getLastArticleId() == null : this.lastArticleId.equals(cast.getLastArticleId())) {
		if (this.pushTopicsRegistered == null ? cast.getPushTopicsRegistered() == null : this.pushTopicsRegistered.equals(cast.getPushTopicsRegistered())) {
		// Lists compare with List.equals, so order and element equality both matter: [1, 2] and
		// [2, 1] differ.
		if (this.likedIngredients == null ? cast.getLikedIngredients() == null : this.likedIngredients.equals(cast.getLikedIngredients())) {
		if (this.dislikedIngredients == null ? cast.getDislikedIngredients() == null : this.dislikedIngredients.equals(cast.getDislikedIngredients())) {
		if (this.expandedDiets == null ? cast.getExpandedDiets() == null : this.expandedDiets.equals(cast.getExpandedDiets())) {
		if (this.activityTracking == null ? cast.getActivityTracking() == null : this.activityTracking.equals(cast.getActivityTracking())) {
			return result;
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		return false;
	}

	/**
	 * Follows the common 1000003-multiplier pattern: XOR in each field's hash, then multiply, with
	 * int overflow wrapping silently. Booleans map to 1231 for true and 1237 for false, the values
	 * Boolean.hashCode returns, and int fields contribute their own value.
	 */
	public final int computeHashCode() {
		// Covers the eighteen fields that cannot be null, in constructor order. The trailing
		// multiply prepares the value for the nullable fields that follow.
		int hashCode = (((((((((((((((((((((((((((((((((((this.guid.hashCode() ^ 1000003) * 1000003) ^ this.selectedDiets.hashCode()) * 1000003) ^ this.scannerMonth) * 1000003) ^ (this.isPremium ? 1231 : 1237)) * 1000003) ^ this.remainingFreeProductViews) * 1000003) ^ this.remainingPaidProductViews) * 1000003) ^ (this.unlimitedSelectedDiets ? 1231 : 1237)) * 1000003) ^ this.readArticles.hashCode()) * 1000003) ^ (this.showAds ? 1231 : 1237)) * 1000003) ^ this.viewCount) * 1000003) ^ this.viewCountToShowAd) * 1000003) ^ this.showNoAdsBannerDate.hashCode()) * 1000003) ^ this.dataVersion) * 1000003) ^ (this.terms ? 1231 : 1237)) * 1000003) ^ this.shopProductViewsBundle) * 1000003) ^ this.lastActiveDietId) * 1000003) ^ this.activeDietLastChangeDate.hashCode()) * 1000003) ^ (this.tutorialVisited ? 1231 : 1237)) * 1000003;
		// i holds activityTracking's hash and stays 0 when that field is null.
		int i = 0;
		// Each nullable field contributes 0 when null, so a null and a value whose hash is 0
		// produce the same hash, though equals still tells them apart.
		hashCode = (hashCode ^ (this.productSelectedDietId == null ? 0 : this.productSelectedDietId.hashCode())) * 1000003;
		hashCode = (hashCode ^ (this.reviewLastAttemptDate == null ? 0 : this.reviewLastAttemptDate.hashCode())) * 1000003;
		hashCode = (hashCode ^ (this.lastArticleId == null ? 0 : this.lastArticleId.hashCode())) * 1000003;
		hashCode = (hashCode ^ (this.pushTopicsRegistered == null ? 0 : this.pushTopicsRegistered.hashCode())) * 1000003;
		hashCode = (hashCode ^ (this.likedIngredients == null ? 0 : this.likedIngredients.hashCode())) * 1000003;
		hashCode = (hashCode ^ (this.dislikedIngredients == null ? 0 : this.dislikedIngredients.hashCode())) * 1000003;
		hashCode = (hashCode ^ (this.expandedDiets == null ? 0 : this.expandedDiets.hashCode())) * 1000003;
		// The last field is XORed in without a final multiply, keeping one multiply between
		// consecutive fields. For example, if every other term gives h, a null activityTracking
		// returns h and Boolean.TRUE returns h ^ 1231.
		if (this.activityTracking != null) {
			i = this.activityTracking.hashCode();
		}
		return hashCode ^ i;
	}

	/**
	 * Writes every field as name=value in constructor order, comma-separated inside braces.
	 * StringBuilder.append prints null references as null and prints lists through their own
	 * toString.
	 */
	public final String buildString() {
		// The prefix is User rather than this class's own name.
		StringBuilder stringBuilder = new StringBuilder("User{");
		stringBuilder.append("guid=");
		stringBuilder.append(this.guid);
		stringBuilder.append(", ");
		stringBuilder.append("selectedDiets=");
		stringBuilder.append(this.selectedDiets);
		stringBuilder.append(", ");
		stringBuilder.append("scannerMonth=");
		stringBuilder.append(this.scannerMonth);
		stringBuilder.append(", ");
		stringBuilder.append("isPremium=");
		stringBuilder.append(this.isPremium);
		stringBuilder.append(", ");
		stringBuilder.append("remainingFreeProductViews=");
		stringBuilder.append(this.remainingFreeProductViews);
		stringBuilder.append(", ");
		stringBuilder.append("remainingPaidProductViews=");
		stringBuilder.append(this.remainingPaidProductViews);
		stringBuilder.append(", ");
		stringBuilder.append("unlimitedSelectedDiets=");
		stringBuilder.append(this.unlimitedSelectedDiets);
		stringBuilder.append(", ");
		stringBuilder.append("readArticles=");
		stringBuilder.append(this.readArticles);
		stringBuilder.append(", ");
		stringBuilder.append("showAds=");
		stringBuilder.append(this.showAds);
		stringBuilder.append(", ");
		stringBuilder.append("viewCount=");
		stringBuilder.append(this.viewCount);
		stringBuilder.append(", ");
		stringBuilder.append("viewCountToShowAd=");
		stringBuilder.append(this.viewCountToShowAd);
		stringBuilder.append(", ");
		stringBuilder.append("showNoAdsBannerDate=");
		stringBuilder.append(this.showNoAdsBannerDate);
		stringBuilder.append(", ");
		stringBuilder.append("dataVersion=");
		stringBuilder.append(this.dataVersion);
		stringBuilder.append(", ");
		stringBuilder.append("terms=");
		stringBuilder.append(this.terms);
		stringBuilder.append(", ");
		stringBuilder.append("shopProductViewsBundle=");
		stringBuilder.append(this.shopProductViewsBundle);
		stringBuilder.append(", ");
		stringBuilder.append("lastActiveDietId=");
		stringBuilder.append(this.lastActiveDietId);
		stringBuilder.append(", ");
		stringBuilder.append("activeDietLastChangeDate=");
		stringBuilder.append(this.activeDietLastChangeDate);
		stringBuilder.append(", ");
		stringBuilder.append("tutorialVisited=");
		stringBuilder.append(this.tutorialVisited);
		stringBuilder.append(", ");
		stringBuilder.append("productSelectedDietId=");
		stringBuilder.append(this.productSelectedDietId);
		stringBuilder.append(", ");
		stringBuilder.append("reviewLastAttemptDate=");
		stringBuilder.append(this.reviewLastAttemptDate);
		stringBuilder.append(", ");

		stringBuilder.append("lastArticleId=");
		stringBuilder.append(this.lastArticleId);
		stringBuilder.append(", ");

		stringBuilder.append("pushTopicsRegistered=");
		stringBuilder.append(this.pushTopicsRegistered);
		stringBuilder.append(", ");

		stringBuilder.append("likedIngredients=");
		stringBuilder.append(this.likedIngredients);
		stringBuilder.append(", ");

		stringBuilder.append("dislikedIngredients=");
		stringBuilder.append(this.dislikedIngredients);
		stringBuilder.append(", ");

		stringBuilder.append("expandedDiets=");
		stringBuilder.append(this.expandedDiets);
		stringBuilder.append(", ");

		// The last field closes the brace instead of adding a separator, so the output has no
		// trailing comma.
		stringBuilder.append("activityTracking=");
		stringBuilder.append(this.activityTracking);
		stringBuilder.append("}");

		return stringBuilder.toString();
	}

}
