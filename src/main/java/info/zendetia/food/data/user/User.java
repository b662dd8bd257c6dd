package info.zendetia.food.data.user;

import java.util.ArrayList;
import java.util.List;

import uf.f;

@za.a_2
public abstract class User {
  /**
   * Setters return a UserState rather than void.
   */
  public abstract UserState setViewCount(int value);

  @n9.b_2("guid")
  public abstract String getGuid();

  @n9.b_2(value = "dataVersion")
  public abstract int getDataVersion();

  /**
   * The boxed Integer allows null here, unlike the int getters.
   */
  @n9.b_2(value = "lastArticleId")
  public abstract Integer getLastArticleId();

  public abstract UserState setLastArticleId(Integer value);

  @n9.b_2(value = "terms")
  public abstract boolean getTerms();

  @n9.b_2(value = "tutorialVisited")
  public abstract boolean getTutorialVisited();

  @n9.b_2(value = "lastActiveDietId")
  public abstract int getLastActiveDietId();

  @n9.b_2(value = "expandedDiets")
  public abstract List<Integer> getExpandedDiets();

  @n9.b_2(value = "selectedDiets")
  public abstract List<Integer> getSelectedDiets();

  @n9.b_2(value = "dislikedIngredients")
  public abstract List<Integer> getDislikedIngredients();

  @n9.b_2(value = "likedIngredients")
  public abstract List<Integer> getLikedIngredients();

  @n9.b_2(value = "showAds")
  public abstract boolean getShowAds();

  @n9.b_2(value = "isPremium")
  public abstract boolean getIsPremium();

  @n9.b_2(value = "unlimitedSelectedDiets")
  public abstract boolean getUnlimitedSelectedDiets();

  @n9.b_2(value = "remainingFreeProductViews")
  public abstract int getRemainingFreeProductViews();

  @n9.b_2(value = "remainingPaidProductViews")
  public abstract int getRemainingPaidProductViews();

  @n9.b_2(value = "viewCountToShowAd")
  public abstract int getViewCountToShowAd();

  @n9.b_2(value = "viewCount")
  public abstract int getViewCount();

  @n9.b_2(value = "shopProductViewsBundle")
  public abstract int getShopProductViewsBundle();

  /**
   * Boolean rather than boolean, so null is a third value besides true and false.
   */
  @n9.b_2(value = "activityTracking")
  public abstract Boolean getActivityTracking();

  @n9.b_2(value = "readArticles")
  public abstract List<Integer> getReadArticles();

  @n9.b_2(value = "pushTopicsRegistered")
  public abstract Boolean getPushTopicsRegistered();

  @n9.b_2(value = "reviewLastAttemptDate")
  public abstract f getReviewLastAttemptDate();

  @n9.b_2(value = "showNoAdsBannerDate")
  public abstract f getShowNoAdsBannerDate();

  @n9.b_2(value = "activeDietLastChangeDate")
  public abstract f getActiveDietLastChangeDate();

  @n9.b_2(value = "scannerMonth")
  public abstract int getScannerMonth();

  @n9.b_2(value = "productSelectedDietId")
  public abstract Integer getProductSelectedDietId();

  public abstract UserState setDataVersion(int value);

  public abstract UserState setDislikedIngredients(List<Integer> value);

  public abstract UserState setPremium(boolean value);

  /**
   * Takes the expanded and selected lists together in one call.
   */
  public abstract UserState setExpandedAndSelectedDiets(List<Integer> expandedDiets, List<Integer> selectedDiets);

  public abstract UserState setPushTopicsRegistered(Boolean value);

  /**
   * Takes an ArrayList while getReadArticles returns a List, so callers holding a plain List must
   * convert it first.
   */
  public abstract UserState setReadArticles(ArrayList<Integer> value);

  public abstract UserState setLastActiveDietId(int value);

  public abstract UserState setActiveDietLastChangeDate(f value);

  public abstract UserState setRemainingFreeProductViews(int value);

  public abstract UserState setSelectedDiets(ArrayList<Integer> value);

  /**
   * Sets the selected diets, the last active diet id and its change date in one call.
   */
  public abstract UserState setDietSelection(ArrayList<Integer> selectedDiets,
      int lastActiveDietId, f activeDietLastChangeDate);

  public abstract UserState setRemainingPaidProductViews(int value);

  public abstract UserState setActivityTracking(Boolean value);

  public abstract UserState clearShowAds();

  public abstract UserState setReviewLastAttemptDate(f value);

  public abstract UserState markTermsAccepted();

  public abstract UserState markTutorialVisited();

  public abstract UserState clearUnlimitedSelectedDiets();

  public abstract UserState clearPushTopicsRegistered();
}
