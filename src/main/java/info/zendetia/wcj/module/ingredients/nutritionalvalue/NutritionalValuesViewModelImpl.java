package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import androidx.lifecycle.MutableLiveData;

import app.core.adapter.Identifiable;
import app.database.ListMapper;
import app.database.SwitchingMapper;
import app.ui.BaseLayer;

import collecting.Collector;

import com.google.android.gms.internal.ads.k81;

import info.zendetia.wcj.module.diets.detail.ingredients.ListLiveDataSubscriber;

import items.ItemMapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.RxScheduler;
import rx.RxSingle;
import rx.disposal.Releasable;
import rx.flatten.FlatteningObservable;
import rx.functions.Consumers;
import rx.internal.CallbackObserver;
import rx.io.BackgroundSchedulers;
import rx.observable.MappedObservable;
import rx.single.MappedSingle;
import rx.single.ScheduledSingle;
import rx.ui.UiSchedulers;

/**
 * Builds the nutrient list once, at construction, and publishes the mapped items to
 * nutritionalValues.
 */
public final class NutritionalValuesViewModelImpl extends BaseLayer
    implements NutritionalValuesViewModel {

  public final MutableLiveData<List<Identifiable>> nutritionalValues;

  public NutritionalValuesViewModelImpl() {
    // Starts with an empty list, so observers get a list rather than null before the chain
    // delivers.
    nutritionalValues = new MutableLiveData<>(Collections.emptyList());

    // The fixed nutrient keys. The list is produced on the IO scheduler.
    RxSingle keys = RxSingle.of(Arrays.asList(new String[]{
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
        .subscribeOn(BackgroundSchedulers.IO);
    RxScheduler mainThread = UiSchedulers.mainThread();
    // Everything downstream of this point runs on the main thread scheduler, including the
    // LiveData update.
    ScheduledSingle observedKeys = new ScheduledSingle<>(keys, mainThread);
    ListMapper listMapper = new ListMapper(2);
    FlatteningObservable flattened = new FlatteningObservable<>(observedKeys, listMapper);
    Collector collector = new Collector(2);
    MappedObservable mapped = new MappedObservable<>(flattened, collector);
    k81 itemFunction = new k81(2);
    RxSingle list = new MappedObservable<>(mapped, itemFunction).toList();
    SwitchingMapper switchingMapper = new SwitchingMapper(2);
    MappedSingle mappedList = new MappedSingle<>(list, switchingMapper);
    ItemMapper itemMapper = new ItemMapper(5);
    RxSingle items = new MappedSingle<>(mappedList, itemMapper);
    ListLiveDataSubscriber subscriber = new ListLiveDataSubscriber(this.nutritionalValues, 1);
    Consumers.ErrorConsumer onError = Consumers.ON_ERROR_MISSING;
    CallbackObserver observer = new CallbackObserver<>(subscriber, onError);
    // The subscription starts here in the constructor, so items load even before anything
    // observes.
    items.subscribe(observer);
    Releasable[] subscription = {observer};
    // Kept in disposables so the subscription is released together with the layer's other
    // subscriptions.
    disposables.addAll(subscription);
  }

  @Override
  public final MutableLiveData getNutritionalValues() {
    return nutritionalValues;
  }
}
