/*
 * Converts user state to and from a JSON object with Gson, using one key per field. Reading walks
 * the object's keys in any order, puts each value into a local and builds a UserState at the end.
 * Writing takes a User and emits every key in a fixed order. Sub-adapters for strings, integer
 * lists, integers, booleans and dates are fetched from the shared Gson instance on first use and
 * cached in fields that both paths reuse. A JSON null or an absent key leaves a field at its
 * default: 0 or false for the primitive locals, null for the others.
 */
package info.zendetia.food.data.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.LocalDateTime;

import java.io.IOException;
import java.util.List;

/**
 * A raw TypeAdapter, so read returns Object and write takes Object. write casts its argument to
 * User, and read always builds a UserState.
 */
final class User_GsonTypeAdapter extends TypeAdapter  {
   /**
    * Shared Gson instance that supplies every sub-adapter. Adapters are taken from it lazily, not
    * in the constructor.
    */
   public final Gson gson;
       /**
        * Cached sub-adapters, null until the first read or write that needs one. volatile makes a
        * stored adapter visible to other threads. If two threads both find the field null, both
        * call gson.getAdapter and the later store wins, which only repeats the lookup.
        */
       public volatile TypeAdapter<String> guidAdapter;
   public volatile TypeAdapter<List<Integer>> intListAdapter;
   public volatile TypeAdapter<Integer> integerAdapter;
   public volatile TypeAdapter<Boolean> booleanAdapter;
       /**
        * Holds the same kind of adapter as integerAdapter but is a separate cache slot. It serves
        * only the nullable Integer fields productSelectedDietId and lastArticleId.
        */
       public volatile TypeAdapter<Integer> boxedIntegerAdapter;
   public volatile TypeAdapter<LocalDateTime> dateAdapter;
       /**
        * Serves only pushTopicsRegistered and activityTracking, the Boolean fields whose value may
        * stay null.
        */
       public volatile TypeAdapter<Boolean> nullableBooleanAdapter;
  /**
   * Stores Gson only. Every sub-adapter is looked up on first use, so a lookup failure shows up in
   * read or write rather than here.
   */
  public User_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  /**
   * Reads one JSON object into a UserState, or returns null for a JSON null. Each known key fills
   * one local, and the object is built only after endObject, so a missing key keeps that local's
   * starting value. Example: {"viewCount":3,"showAds":null} yields viewCount 3, showAds false,
   * guid null and every list null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final Object read(JsonReader in) throws IOException {
    // token 9 marks a JSON null
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    UserState tmpUserState = null;
    // Throws if the next token is not an object, such as an array or a bare number.
    in.beginObject();
    // Primitive locals start at 0 or false. A UserState gets these values for keys that are absent
    // or null in the JSON.
    int tmpInteger_0 = 0;
    boolean tmpBoolean_0 = false;
    int tmpInteger_1 = 0;
    int tmpInteger_2 = 0;
    int tmpInteger_3 = 0;
    boolean tmpBoolean_1 = false;
    int tmpInteger_4 = 0;
    boolean tmpBoolean_2 = false;
    int tmpInteger_5 = 0;
    int tmpInteger_6 = 0;
    boolean tmpBoolean_3 = false;
    int tmpInteger_7 = 0;
    boolean tmpBoolean_4 = false;
    // Reference locals start at null and stay null unless their key carries a non-null value.
    String tmpStr_0 = null;
    List tmpList_0 = null;
    List tmpList_1 = null;
    LocalDateTime tmpDateValue_0 = null;
    Boolean tmpBoolean_5 = null;
    LocalDateTime tmpDateValue_1 = null;
    Integer tmpInteger_9 = null;
    LocalDateTime tmpDateValue_2 = null;
    Integer tmpInteger_10 = null;
    List tmpList_2 = null;
    List tmpList_3 = null;
    List tmpList_4 = null;
    Boolean tmpBoolean_7 = null;
    // If the same key appears twice, the later value overwrites the earlier one in its local.
    while (in.hasNext()) {
      String _name_0 = in.nextName();
      // A null value is consumed and its key ignored, so it never reaches a sub-adapter. This
      // keeps the unboxing into the int and boolean locals below from ever seeing null.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      // Keys are matched exactly and case-sensitively. Any key not listed here falls through to
      // default.
      switch (_name_0) {
        case "guid": {
          // Lazy lookup: copy the field to a local, fetch from Gson only while it is still null,
          // then store it back so later keys and later calls reuse it. Every case repeats this
          // pattern.
          TypeAdapter<String> tmpTypeAdapter_0 = guidAdapter;
          if (tmpTypeAdapter_0 == null) {
            guidAdapter = tmpTypeAdapter_0 = gson.getAdapter(String.class);
          }
          tmpStr_0 = tmpTypeAdapter_0.read(in);
        } break;

        case "selectedDiets": {
          TypeAdapter<List<Integer>> tmpTypeAdapter_0 = intListAdapter;
          if (tmpTypeAdapter_0 == null) {
            // TypeToken.getParameterized builds the List<Integer> type, so Gson picks an adapter
            // that reads a JSON array of numbers. The raw cast bridges the wildcard return type to
            // the field's type.
            intListAdapter = tmpTypeAdapter_0 = (TypeAdapter)gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
          }
          tmpList_0 = tmpTypeAdapter_0.read(in);
        } break;

        case "scannerMonth": {
          TypeAdapter<Integer> tmpTypeAdapter_0 = integerAdapter;
          if (tmpTypeAdapter_0 == null) {
            integerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
          }
          // The Integer result is unboxed into an int. A value that is not a number makes the Gson
          // adapter throw instead.
          tmpInteger_0 = tmpTypeAdapter_0.read(in);
        } break;

        case "isPremium": {
          TypeAdapter<Boolean> tmpTypeAdapter_0 = booleanAdapter;
          if (tmpTypeAdapter_0 == null) {
            booleanAdapter = tmpTypeAdapter_0 = gson.getAdapter(Boolean.class);
          }
          tmpBoolean_0 = tmpTypeAdapter_0.read(in);
        } break;

        case "remainingFreeProductViews": {
          TypeAdapter<Integer> tmpTypeAdapter_0 = integerAdapter;
          if (tmpTypeAdapter_0 == null) {
            integerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
          }
          tmpInteger_1 = tmpTypeAdapter_0.read(in);
        } break;

        case "remainingPaidProductViews": {
          TypeAdapter<Integer> tmpTypeAdapter_0 = integerAdapter;
          if (tmpTypeAdapter_0 == null) {
            integerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
          }
          tmpInteger_2 = tmpTypeAdapter_0.read(in);
        } break;

        case "unlimitedSelectedDiets": {
          TypeAdapter<Boolean> tmpTypeAdapter_0 = booleanAdapter;
          if (tmpTypeAdapter_0 == null) {
            booleanAdapter = tmpTypeAdapter_0 = gson.getAdapter(Boolean.class);
          }
          tmpBoolean_1 = tmpTypeAdapter_0.read(in);
        } break;

        case "readArticles": {
          TypeAdapter<List<Integer>> tmpTypeAdapter_0 = intListAdapter;
          if (tmpTypeAdapter_0 == null) {
            intListAdapter = tmpTypeAdapter_0 = (TypeAdapter)gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
          }
          tmpList_1 = tmpTypeAdapter_0.read(in);
        } break;

        case "showAds": {
          TypeAdapter<Boolean> tmpTypeAdapter_0 = booleanAdapter;
          if (tmpTypeAdapter_0 == null) {
            booleanAdapter = tmpTypeAdapter_0 = gson.getAdapter(Boolean.class);
          }
          tmpBoolean_2 = tmpTypeAdapter_0.read(in);
        } break;

        case "viewCount": {
          TypeAdapter<Integer> tmpTypeAdapter_0 = integerAdapter;
          if (tmpTypeAdapter_0 == null) {
            integerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
          }
          tmpInteger_3 = tmpTypeAdapter_0.read(in);
        } break;

        case "viewCountToShowAd": {
          TypeAdapter<Integer> tmpTypeAdapter_0 = integerAdapter;
          if (tmpTypeAdapter_0 == null) {
            integerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
          }
          tmpInteger_4 = tmpTypeAdapter_0.read(in);
        } break;

        case "showNoAdsBannerDate": {
          TypeAdapter<LocalDateTime> tmpTypeAdapter_0 = dateAdapter;
          if (tmpTypeAdapter_0 == null) {
            dateAdapter = tmpTypeAdapter_0 = gson.getAdapter(LocalDateTime.class);
          }
          // Dates go through whatever adapter the Gson instance provides for LocalDateTime, so the
          // JSON shape of a date is decided there, not in this class.
          tmpDateValue_0 = tmpTypeAdapter_0.read(in);
        } break;

        case "dataVersion": {
          TypeAdapter<Integer> tmpTypeAdapter_0 = integerAdapter;
          if (tmpTypeAdapter_0 == null) {
            integerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
          }
          tmpInteger_5 = tmpTypeAdapter_0.read(in);
        } break;

        case "terms": {
          TypeAdapter<Boolean> tmpTypeAdapter_0 = booleanAdapter;
          if (tmpTypeAdapter_0 == null) {
            booleanAdapter = tmpTypeAdapter_0 = gson.getAdapter(Boolean.class);
          }
          tmpBoolean_3 = tmpTypeAdapter_0.read(in);
        } break;

        case "shopProductViewsBundle": {
          TypeAdapter<Integer> tmpTypeAdapter_0 = integerAdapter;
          if (tmpTypeAdapter_0 == null) {
            integerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
          }
          tmpInteger_6 = tmpTypeAdapter_0.read(in);
        } break;

        case "lastActiveDietId": {
          TypeAdapter<Integer> tmpTypeAdapter_0 = integerAdapter;
          if (tmpTypeAdapter_0 == null) {
            integerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
          }
          tmpInteger_7 = tmpTypeAdapter_0.read(in);
        } break;

        case "activeDietLastChangeDate": {
          TypeAdapter<LocalDateTime> tmpTypeAdapter_0 = dateAdapter;
          if (tmpTypeAdapter_0 == null) {
            dateAdapter = tmpTypeAdapter_0 = gson.getAdapter(LocalDateTime.class);
          }
          tmpDateValue_1 = tmpTypeAdapter_0.read(in);
        } break;

        case "tutorialVisited": {
          TypeAdapter<Boolean> tmpTypeAdapter_0 = booleanAdapter;
          if (tmpTypeAdapter_0 == null) {
            booleanAdapter = tmpTypeAdapter_0 = gson.getAdapter(Boolean.class);
          }
          tmpBoolean_4 = tmpTypeAdapter_0.read(in);
        } break;

        // Read into an Integer local rather than an int, so an absent or null key yields null
        // instead of 0.
        case "productSelectedDietId": {
          TypeAdapter<Integer> tmpTypeAdapter_0 = boxedIntegerAdapter;
          if (tmpTypeAdapter_0 == null) {
            boxedIntegerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
          }
          tmpInteger_9 = tmpTypeAdapter_0.read(in);
        } break;

        case "reviewLastAttemptDate": {
          TypeAdapter<LocalDateTime> tmpTypeAdapter_0 = dateAdapter;
          if (tmpTypeAdapter_0 == null) {
            dateAdapter = tmpTypeAdapter_0 = gson.getAdapter(LocalDateTime.class);
          }
          tmpDateValue_2 = tmpTypeAdapter_0.read(in);
        } break;

        case "lastArticleId": {
          TypeAdapter<Integer> tmpTypeAdapter_0 = boxedIntegerAdapter;
          if (tmpTypeAdapter_0 == null) {
            boxedIntegerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
          }
          tmpInteger_10 = tmpTypeAdapter_0.read(in);
        } break;

        // Read into a Boolean local, so an absent or null key stays null instead of becoming
        // false.
        case "pushTopicsRegistered": {
          TypeAdapter<Boolean> tmpTypeAdapter_0 = nullableBooleanAdapter;
          if (tmpTypeAdapter_0 == null) {
            nullableBooleanAdapter = tmpTypeAdapter_0 = gson.getAdapter(Boolean.class);
          }
          tmpBoolean_5 = tmpTypeAdapter_0.read(in);
        } break;

        case "likedIngredients": {
          TypeAdapter<List<Integer>> tmpTypeAdapter_0 = intListAdapter;
          if (tmpTypeAdapter_0 == null) {
            intListAdapter = tmpTypeAdapter_0 = (TypeAdapter)gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
          }
          tmpList_2 = tmpTypeAdapter_0.read(in);
        } break;

        case "dislikedIngredients": {
          TypeAdapter<List<Integer>> tmpTypeAdapter_0 = intListAdapter;
          if (tmpTypeAdapter_0 == null) {
            intListAdapter = tmpTypeAdapter_0 = (TypeAdapter)gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
          }
          tmpList_3 = tmpTypeAdapter_0.read(in);
        } break;

        case "expandedDiets": {
          TypeAdapter<List<Integer>> tmpTypeAdapter_0 = intListAdapter;
          if (tmpTypeAdapter_0 == null) {
            intListAdapter = tmpTypeAdapter_0 = (TypeAdapter)gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
          }
          tmpList_4 = tmpTypeAdapter_0.read(in);
        } break;

        case "activityTracking": {
          TypeAdapter<Boolean> tmpTypeAdapter_0 = nullableBooleanAdapter;
          if (tmpTypeAdapter_0 == null) {
            nullableBooleanAdapter = tmpTypeAdapter_0 = gson.getAdapter(Boolean.class);
          }
          tmpBoolean_7 = tmpTypeAdapter_0.read(in);
        } break;

        // Unknown keys are skipped whole, including nested objects or arrays, so extra fields in
        // stored JSON do not stop reading.
        default: {
          in.skipValue();
        } break;
      }
    }
    // Consumes the closing brace. Any tokens after this object are left for the caller.
    in.endObject();
    // Arguments follow the same order as the switch cases. The constructor is positional, so
    // swapping two arguments of the same type here would silently mix up fields.
    tmpUserState = new UserState(
          tmpStr_0,
          tmpList_0,
          tmpInteger_0,
          tmpBoolean_0,
          tmpInteger_1,
          tmpInteger_2,
          tmpBoolean_1,
          tmpList_1,
          tmpBoolean_2,
          tmpInteger_3,
          tmpInteger_4,
          tmpDateValue_0,
          tmpInteger_5,
          tmpBoolean_3,
          tmpInteger_6,
          tmpInteger_7,
          tmpDateValue_1,
          tmpBoolean_4,
          tmpInteger_9,
          tmpDateValue_2,
          tmpInteger_10,
          tmpBoolean_5,
          tmpList_2,
          tmpList_3,
          tmpList_4,
          tmpBoolean_7);
    // Returns a UserState for any object. An empty object {} gives one with all defaults.
    return tmpUserState;
  }
  /**
   * Writes a User as one JSON object, or as a JSON null for a null value. Every key is always
   * written, in a fixed order. Reference fields that are null become explicit JSON nulls, which
   * read treats the same as an absent key.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    // The cast runs before the null check. A null value passes the cast, while a non-User object
    // throws ClassCastException.
    User userModel = (User) value;
    if (userModel == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // JsonWriter needs a name before each value inside an object, including nullValue, or it
    // rejects the value.
    out.name("guid");
    // Fields that may be null are tested first and written as JSON null. Their sub-adapter is
    // fetched only for a non-null value.
    if (userModel.getGuid() == null) {
      out.nullValue();
    }else {
      TypeAdapter<String> tmpTypeAdapter_0 = guidAdapter;
      if (tmpTypeAdapter_0 == null) {
        guidAdapter = tmpTypeAdapter_0 = gson.getAdapter(String.class);
      }
      tmpTypeAdapter_0.write(out, userModel.getGuid());
    }
    out.name("selectedDiets");
    if (userModel.getSelectedDiets() == null) {
      out.nullValue();
    }else {
      TypeAdapter<List<Integer>> tmpTypeAdapter_0 = intListAdapter;
      if (tmpTypeAdapter_0 == null) {
        intListAdapter = tmpTypeAdapter_0 = (TypeAdapter)gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      }
      tmpTypeAdapter_0.write(out, userModel.getSelectedDiets());
    }
    out.name("scannerMonth");
    // Written without a null check, so the getter's value goes straight to the adapter. read turns
    // a JSON null under this key back into 0.
    TypeAdapter<Integer> tmpTypeAdapter_0 = integerAdapter;
    if (tmpTypeAdapter_0 == null) {
      integerAdapter = tmpTypeAdapter_0 = gson.getAdapter(Integer.class);
    }
    tmpTypeAdapter_0.write(out, userModel.getScannerMonth());
    out.name("isPremium");
    TypeAdapter<Boolean> tmpTypeAdapter_1 = booleanAdapter;
    if (tmpTypeAdapter_1 == null) {
      booleanAdapter = tmpTypeAdapter_1 = gson.getAdapter(Boolean.class);
    }
    tmpTypeAdapter_1.write(out, userModel.getIsPremium());
    out.name("remainingFreeProductViews");
    TypeAdapter<Integer> tmpTypeAdapter_2 = integerAdapter;
    if (tmpTypeAdapter_2 == null) {
      integerAdapter = tmpTypeAdapter_2 = gson.getAdapter(Integer.class);
    }
    tmpTypeAdapter_2.write(out, userModel.getRemainingFreeProductViews());
    out.name("remainingPaidProductViews");
    TypeAdapter<Integer> tmpTypeAdapter_3 = integerAdapter;
    if (tmpTypeAdapter_3 == null) {
      integerAdapter = tmpTypeAdapter_3 = gson.getAdapter(Integer.class);
    }
    tmpTypeAdapter_3.write(out, userModel.getRemainingPaidProductViews());
    out.name("unlimitedSelectedDiets");
    TypeAdapter<Boolean> tmpTypeAdapter_4 = booleanAdapter;
    if (tmpTypeAdapter_4 == null) {
      booleanAdapter = tmpTypeAdapter_4 = gson.getAdapter(Boolean.class);
    }
    tmpTypeAdapter_4.write(out, userModel.getUnlimitedSelectedDiets());
    out.name("readArticles");
    if (userModel.getReadArticles() == null) {
      out.nullValue();
    }else {
      TypeAdapter<List<Integer>> tmpTypeAdapter_13 = intListAdapter;
      if (tmpTypeAdapter_13 == null) {
        intListAdapter = tmpTypeAdapter_13 = (TypeAdapter)gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      }
      tmpTypeAdapter_13.write(out, userModel.getReadArticles());
    }
    out.name("showAds");
    TypeAdapter<Boolean> tmpTypeAdapter_5 = booleanAdapter;
    if (tmpTypeAdapter_5 == null) {
      booleanAdapter = tmpTypeAdapter_5 = gson.getAdapter(Boolean.class);
    }
    tmpTypeAdapter_5.write(out, userModel.getShowAds());
    out.name("viewCount");
    TypeAdapter<Integer> tmpTypeAdapter_6 = integerAdapter;
    if (tmpTypeAdapter_6 == null) {
      integerAdapter = tmpTypeAdapter_6 = gson.getAdapter(Integer.class);
    }
    tmpTypeAdapter_6.write(out, userModel.getViewCount());
    out.name("viewCountToShowAd");
    TypeAdapter<Integer> tmpTypeAdapter_7 = integerAdapter;
    if (tmpTypeAdapter_7 == null) {
      integerAdapter = tmpTypeAdapter_7 = gson.getAdapter(Integer.class);
    }
    tmpTypeAdapter_7.write(out, userModel.getViewCountToShowAd());
    // Dates are written through the same cached dateAdapter that read uses, so both directions
    // share one date format.
    out.name("showNoAdsBannerDate");
    if (userModel.getShowNoAdsBannerDate() == null) {
      out.nullValue();
    }else {
      TypeAdapter<LocalDateTime> tmpTypeAdapter_14 = dateAdapter;
      if (tmpTypeAdapter_14 == null) {
        dateAdapter = tmpTypeAdapter_14 = gson.getAdapter(LocalDateTime.class);
      }
      tmpTypeAdapter_14.write(out, userModel.getShowNoAdsBannerDate());
    }
    out.name("dataVersion");
    TypeAdapter<Integer> tmpTypeAdapter_8 = integerAdapter;
    if (tmpTypeAdapter_8 == null) {
      integerAdapter = tmpTypeAdapter_8 = gson.getAdapter(Integer.class);
    }
    tmpTypeAdapter_8.write(out, userModel.getDataVersion());
    out.name("terms");
    TypeAdapter<Boolean> tmpTypeAdapter_9 = booleanAdapter;
    if (tmpTypeAdapter_9 == null) {
      booleanAdapter = tmpTypeAdapter_9 = gson.getAdapter(Boolean.class);
    }
    tmpTypeAdapter_9.write(out, userModel.getTerms());
    out.name("shopProductViewsBundle");
    TypeAdapter<Integer> tmpTypeAdapter_10 = integerAdapter;
    if (tmpTypeAdapter_10 == null) {
      integerAdapter = tmpTypeAdapter_10 = gson.getAdapter(Integer.class);
    }
    tmpTypeAdapter_10.write(out, userModel.getShopProductViewsBundle());
    out.name("lastActiveDietId");
    TypeAdapter<Integer> tmpTypeAdapter_11 = integerAdapter;
    if (tmpTypeAdapter_11 == null) {
      integerAdapter = tmpTypeAdapter_11 = gson.getAdapter(Integer.class);
    }
    tmpTypeAdapter_11.write(out, userModel.getLastActiveDietId());
    out.name("activeDietLastChangeDate");
    if (userModel.getActiveDietLastChangeDate() == null) {
      out.nullValue();
    }else {
      TypeAdapter<LocalDateTime> tmpTypeAdapter_15 = dateAdapter;
      if (tmpTypeAdapter_15 == null) {
        dateAdapter = tmpTypeAdapter_15 = gson.getAdapter(LocalDateTime.class);
      }
      tmpTypeAdapter_15.write(out, userModel.getActiveDietLastChangeDate());
    }
    out.name("tutorialVisited");
    TypeAdapter<Boolean> tmpTypeAdapter_12 = booleanAdapter;
    if (tmpTypeAdapter_12 == null) {
      booleanAdapter = tmpTypeAdapter_12 = gson.getAdapter(Boolean.class);
    }
    tmpTypeAdapter_12.write(out, userModel.getTutorialVisited());
    // Unlike lastActiveDietId above, this field keeps null: it is written as JSON null and read
    // restores it as null.
    out.name("productSelectedDietId");
    if (userModel.getProductSelectedDietId() == null) {
      out.nullValue();
    }else {
      TypeAdapter<Integer> tmpTypeAdapter_16 = boxedIntegerAdapter;
      if (tmpTypeAdapter_16 == null) {
        boxedIntegerAdapter = tmpTypeAdapter_16 = gson.getAdapter(Integer.class);
      }
      tmpTypeAdapter_16.write(out, userModel.getProductSelectedDietId());
    }
    out.name("reviewLastAttemptDate");
    if (userModel.getReviewLastAttemptDate() == null) {
      out.nullValue();
    }else {
      TypeAdapter<LocalDateTime> tmpTypeAdapter_17 = dateAdapter;
      if (tmpTypeAdapter_17 == null) {
        dateAdapter = tmpTypeAdapter_17 = gson.getAdapter(LocalDateTime.class);
      }
      tmpTypeAdapter_17.write(out, userModel.getReviewLastAttemptDate());
    }
    out.name("lastArticleId");
    if (userModel.getLastArticleId() == null) {
      out.nullValue();
    }else {
      TypeAdapter<Integer> tmpTypeAdapter_18 = boxedIntegerAdapter;
      if (tmpTypeAdapter_18 == null) {
        boxedIntegerAdapter = tmpTypeAdapter_18 = gson.getAdapter(Integer.class);
      }
      tmpTypeAdapter_18.write(out, userModel.getLastArticleId());
    }
    // Boolean fields that may be null keep null through write and read. tutorialVisited and the
    // other unchecked booleans come back false instead.
    out.name("pushTopicsRegistered");
    if (userModel.getPushTopicsRegistered() == null) {
      out.nullValue();
    }else {
      TypeAdapter<Boolean> tmpTypeAdapter_19 = nullableBooleanAdapter;
      if (tmpTypeAdapter_19 == null) {
        nullableBooleanAdapter = tmpTypeAdapter_19 = gson.getAdapter(Boolean.class);
      }
      tmpTypeAdapter_19.write(out, userModel.getPushTopicsRegistered());
    }
    out.name("likedIngredients");
    if (userModel.getLikedIngredients() == null) {
      out.nullValue();
    }else {
      TypeAdapter<List<Integer>> tmpTypeAdapter_20 = intListAdapter;
      if (tmpTypeAdapter_20 == null) {
        intListAdapter = tmpTypeAdapter_20 = (TypeAdapter)gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      }
      tmpTypeAdapter_20.write(out, userModel.getLikedIngredients());
    }
    out.name("dislikedIngredients");
    if (userModel.getDislikedIngredients() == null) {
      out.nullValue();
    }else {
      TypeAdapter<List<Integer>> tmpTypeAdapter_21 = intListAdapter;
      if (tmpTypeAdapter_21 == null) {
        intListAdapter = tmpTypeAdapter_21 = (TypeAdapter)gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      }
      tmpTypeAdapter_21.write(out, userModel.getDislikedIngredients());
    }
    out.name("expandedDiets");
    if (userModel.getExpandedDiets() == null) {
      out.nullValue();
    }else {
      TypeAdapter<List<Integer>> tmpTypeAdapter_22 = intListAdapter;
      if (tmpTypeAdapter_22 == null) {
        intListAdapter = tmpTypeAdapter_22 = (TypeAdapter)gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      }
      tmpTypeAdapter_22.write(out, userModel.getExpandedDiets());
    }
    out.name("activityTracking");
    if (userModel.getActivityTracking() == null) {
      out.nullValue();
    }else {
      TypeAdapter<Boolean> tmpTypeAdapter_23 = nullableBooleanAdapter;
      if (tmpTypeAdapter_23 == null) {
        nullableBooleanAdapter = tmpTypeAdapter_23 = gson.getAdapter(Boolean.class);
      }
      tmpTypeAdapter_23.write(out, userModel.getActivityTracking());
    }
    // Closes the object opened by beginObject above. Without it, the writer is left inside an
    // unfinished object.
    out.endObject();
  }
  /**
   * A label for logs and debugging only. It plays no part in reading or writing.
   */
  @Override
  public final String toString() {
    return "TypeAdapter(User)";
  }
}
