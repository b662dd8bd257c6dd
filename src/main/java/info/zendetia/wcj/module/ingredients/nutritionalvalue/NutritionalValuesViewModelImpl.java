/*
 * Builds the fixed nutrient picker list once, at construction. 32 keys become
 * NutritionalValueDisplayableItem rows, pass through a SwitchingMapper, get a no-value row in
 * front and are pushed into nutritionalValues. The source is subscribed on the io scheduler and
 * delivered on the main thread, so the LiveData is set from the main thread. The subscription is
 * added to the disposables inherited from BaseLayer.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import androidx.lifecycle.MutableLiveData;

import app.core.adapter.Identifiable;
import app.database.SwitchingMapper;
import app.ui.BaseLayer;

import io.reactivex.Observable;

import io.reactivex.Scheduler;

import info.zendetia.wcj.module.diets.detail.ingredients.ListLiveDataSubscriber;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import nutrition.NoNutritionalValueDisplayableItem;
import nutrition.NutritionalValueDisplayableItem;

public final class NutritionalValuesViewModelImpl extends BaseLayer
    implements NutritionalValuesViewModel {

  public final MutableLiveData<List<Identifiable>> nutritionalValues;

  public NutritionalValuesViewModelImpl() {
    // The LiveData starts as an empty list, so observers see no rows rather than null before the
    // load ends.
    nutritionalValues = new MutableLiveData<>(Collections.emptyList());

    Single<List<String>> keys = Single.just(Arrays.asList(new String[]{
        "protein",
        "fat",
        "saturatedFattyAcid",
        "monounsaturatedFattyAcid",
        "polyunsaturatedFattyAcid",
        "carbohydrate",
        "sugars",
        "fibre",
        "sodium",
        "salt",
        "potassium",
        "calcium",
        "phosphorus",
        "magnesium",
        "zinc",
        "copper",
        "manganese",
        "iron",
        "iodine",
        "vitaminA",
        "retinol",
        "betaCarotene",
        "vitaminD",
        "vitaminE",
        "thiamine",
        "riboflavin",
        "niacin",
        "vitaminB6",
        "folate",
        "vitaminB12",
        "vitaminC",
        "cholesterol"}))
        .subscribeOn(Schedulers.io());
    Scheduler mainThread = AndroidSchedulers.mainThread();
    // Because observeOn comes before flattening, the per-key mapping and list building also run on
    // the main thread.
    Single<List<String>> observedKeys = keys.observeOn(mainThread);
    Function<List<String>, List<String>> listMapper = keyList -> keyList;
    Observable<String> flattened = observedKeys.flattenAsObservable(listMapper);
    // Row ids come from String.hashCode of the key, so a given key such as "fat" gets the same id
    // on every run.
    Function<String, NutritionalValueDisplayableItem> collector = key -> new NutritionalValueDisplayableItem(key.hashCode(), key);
    Observable<NutritionalValueDisplayableItem> mapped = flattened.map(collector);
    Function<NutritionalValueDisplayableItem, Identifiable> itemFunction = item -> item;
    Single<List<Identifiable>> list = mapped.map(itemFunction).toList();
    // The mapper takes the List and must yield an ArrayList, which the next step changes in place.
    SwitchingMapper switchingMapper = new SwitchingMapper(2);
    Single<ArrayList<Identifiable>> mappedList = list.map(switchingMapper);
    // add(0, …) needs a mutable list, which the ArrayList from the previous step provides, and
    // shifts every nutrient row down by one.
    Function<ArrayList<Identifiable>, ArrayList<Identifiable>> itemMapper = rows -> { rows.add(0, new NoNutritionalValueDisplayableItem()); return rows; };
    Single<ArrayList<Identifiable>> items = mappedList.map(itemMapper);
    ListLiveDataSubscriber subscriber = new ListLiveDataSubscriber(this.nutritionalValues, 1);
    Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
    // The item mapper puts the "none" row first, above the 32 nutrients.
    // The subscription starts here in the constructor, so items load even before anything
    // observes.
    Disposable observer = items.subscribe(subscriber, onError);
    Disposable[] subscription = {observer};
    disposables.addAll(subscription);
  }

  @Override
  public final MutableLiveData getNutritionalValues() {
    return nutritionalValues;
  }
}
