/*
 * Describes a user's saved state as an abstract Gson-mapped model: each getter carries the JSON
 * key it is read from and written to, and the processor behind @GenerateTypeAdapter builds the
 * adapter from those getters. Changes go through the abstract set, mark and clear methods, each of
 * which returns a UserState rather than a User. The three final methods at the end only forward to
 * an existing getter or to clearPushTopicsRegistered under another name, adding no logic of their
 * own.
 */
package info.zendetia.food.data.user;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import org.threeten.bp.LocalDateTime;

@GenerateTypeAdapter
public abstract class User {
  public abstract UserState setViewCount(int value);

  @SerializedName("guid")
  public abstract String getGuid();

  @SerializedName(value = "dataVersion")
  public abstract int getDataVersion();

  @SerializedName(value = "lastArticleId")
  public abstract Integer getLastArticleId();

  public abstract UserState setLastArticleId(Integer value);

  @SerializedName(value = "terms")
  public abstract boolean getTerms();

  @SerializedName(value = "tutorialVisited")
  public abstract boolean getTutorialVisited();

  @SerializedName(value = "lastActiveDietId")
  public abstract int getLastActiveDietId();

  @SerializedName(value = "expandedDiets")
  public abstract List<Integer> getExpandedDiets();

  @SerializedName(value = "selectedDiets")
  public abstract List<Integer> getSelectedDiets();

  @SerializedName(value = "dislikedIngredients")
  public abstract List<Integer> getDislikedIngredients();

  @SerializedName(value = "likedIngredients")
  public abstract List<Integer> getLikedIngredients();

  @SerializedName(value = "showAds")
  public abstract boolean getShowAds();

  @SerializedName(value = "isPremium")
  public abstract boolean getIsPremium();

  @SerializedName(value = "unlimitedSelectedDiets")
  public abstract boolean getUnlimitedSelectedDiets();

  @SerializedName(value = "remainingFreeProductViews")
  public abstract int getRemainingFreeProductViews();

  @SerializedName(value = "remainingPaidProductViews")
  public abstract int getRemainingPaidProductViews();

  @SerializedName(value = "viewCountToShowAd")
  public abstract int getViewCountToShowAd();

  @SerializedName(value = "viewCount")
  public abstract int getViewCount();

  @SerializedName(value = "shopProductViewsBundle")
  public abstract int getShopProductViewsBundle();

  /**
   * Boxed like getPushTopicsRegistered, so besides true and false it may be null; getAllowed
   * returns this value as is, null included.
   */
  @SerializedName(value = "activityTracking")
  public abstract Boolean getActivityTracking();

  @SerializedName(value = "readArticles")
  public abstract List<Integer> getReadArticles();

  @SerializedName(value = "pushTopicsRegistered")
  public abstract Boolean getPushTopicsRegistered();

  /**
   * The date fields use the threeten backport LocalDateTime, which carries no zone or offset, so
   * all three dates are only comparable under one agreed offset.
   */
  @SerializedName(value = "reviewLastAttemptDate")
  public abstract LocalDateTime getReviewLastAttemptDate();

  @SerializedName(value = "showNoAdsBannerDate")
  public abstract LocalDateTime getShowNoAdsBannerDate();

  @SerializedName(value = "activeDietLastChangeDate")
  public abstract LocalDateTime getActiveDietLastChangeDate();

  @SerializedName(value = "scannerMonth")
  public abstract int getScannerMonth();

  /**
   * Also a boxed Integer, so it may be null where getLastActiveDietId cannot be.
   */
  @SerializedName(value = "productSelectedDietId")
  public abstract Integer getProductSelectedDietId();

  public abstract UserState setDataVersion(int value);

  public abstract UserState setDislikedIngredients(List<Integer> value);

  public abstract UserState setPremium(boolean value);

  /**
   * Both lists arrive in one call, expanded first and selected second, as plain List values,
   * whereas setSelectedDiets and setReadArticles demand an ArrayList.
   */
  public abstract UserState setExpandedAndSelectedDiets(List<Integer> expandedDiets, List<Integer> selectedDiets);

  public abstract UserState setPushTopicsRegistered(Boolean value);

  public abstract UserState setReadArticles(ArrayList<Integer> value);

  public abstract UserState setLastActiveDietId(int value);

  public abstract UserState setActiveDietLastChangeDate(LocalDateTime value);

  public abstract UserState setRemainingFreeProductViews(int value);

  public abstract UserState setSelectedDiets(ArrayList<Integer> value);

  /**
   * Takes the selected diets, the last active diet id and its change date together in one call,
   * rather than through three separate setter calls.
   */
  public abstract UserState setDietSelection(ArrayList<Integer> selectedDiets,
      int lastActiveDietId, LocalDateTime activeDietLastChangeDate);

  public abstract UserState setRemainingPaidProductViews(int value);

  public abstract UserState setActivityTracking(Boolean value);

  public abstract UserState clearShowAds();

  public abstract UserState setReviewLastAttemptDate(LocalDateTime value);

  public abstract UserState markTermsAccepted();

  public abstract UserState markTutorialVisited();

  public abstract UserState clearUnlimitedSelectedDiets();

  public abstract UserState clearPushTopicsRegistered();

  /**
   * Sets remainingFreeProductViews only (setRemainingFreeProductViews sets scannerMonth and refills).
   */
  public abstract UserState withRemainingFreeProductViews(int value);

  /** {@link #clearPushTopicsRegistered} under the name the user store's reset calls it by. */
  public final UserState reset() {
    return clearPushTopicsRegistered();
  }

  /** The push-topics flag under the name the user store reads it. */
  public final Boolean getLoaded() {
    // May return null, since the push-topics flag is a boxed Boolean.
    return getPushTopicsRegistered();
  }

  /** The activity-tracking consent under the name the user store reads it. */
  public final Boolean getAllowed() {
    return getActivityTracking();
  }
}
