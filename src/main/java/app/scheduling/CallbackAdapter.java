/*
 * Runs one of several view-model and activity callbacks, chosen by an integer kind and applied to
 * a target that each branch casts to its own type. As a value consumer, it can clear a request
 * task's loading flag, pass a list to the target, or reload an ingredient scan view model. As a
 * lifecycle observer, it can rebuild article or diet item lists through reactive chains, show diet
 * details, return filter choices to the caller, or start a product lookup for a scanned code. As a
 * guarded section, it returns an event sink's drop counter; the kind and the target must agree, or
 * the cast fails.
 */
package app.scheduling;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.crashreport.AnalyticsRegistrar;
import app.crashreport.DispatchingCallback;
import app.consumers.ValueConsumer;
import app.disposables.DisposableHandle;
import app.filter.FilterResult;
import app.functions.ItemFunction;
import app.handlers.FailureHandler;
import app.handlers.ValueHandler;
import app.product.IngredientScanViewModel;
import app.core.adapter.Identifiable;
import app.lambdas.ItemSelector;
import app.mapping.ItemMapper;
import rx.internal.CallbackObserver;
import app.catalog.ProductCache;
import app.catalog.ProductDetailObserver;
import app.feed.Rating;
import app.repository.DietRepository;
import obroren.MaybeRequestTask;
import app.rx.RxSingle;
import app.rxandroid.MainThread;
import app.rxfunctions.Callbacks;
import app.rxitems.ItemStage;
import app.rxmap.MapStage;
import app.rxops.ObserveOnStage;
import app.rxops.ResultMapStage;
import app.rxschedulers.SchedulerPool;
import app.database.EventStoreSink;
import app.database.LauncherCallback;
import app.sync.SyncGuard;
import app.ingredients.IngredientTaskAdapter;
import app.workmodel.MappingFunction;

import info.zendetia.wcj.api.request.ProductGtinRequest;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.module.articles.list.ArticlesViewModelImpl;
import info.zendetia.wcj.module.diets.detail.description.DietDescriptionViewModelImpl;
import info.zendetia.wcj.module.ingredients.filter.FilterActivity;
import info.zendetia.wcj.module.scanner.diets.ChooseDietViewModelImpl;
import info.zendetia.wcj.module.scanner.scanner.ProductRequestCallback;
import info.zendetia.wcj.module.scanner.scanner.ScannerViewModel2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CallbackAdapter implements SyncGuard.Section, ValueConsumer, androidx.lifecycle.t_2 {
    // Selects which callback this instance performs.
    public final int kind;
    /**
     * Receiver of the callback; the type it must have depends on kind and on which method is
     * called.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles kinds 1 and 4 explicitly; every other kind, including those meant for e, falls
     * through to the ingredient scan reload.
     */
    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            // Kind 1 only clears the task's loading flag and ignores the received value.
            case 1:
                ((MaybeRequestTask) receiver).loading = false;
                return;
            // Kind 4 passes the received value, cast to a list, to the target's j method.
            case 4:
                ((androidx.lifecycle.s_2) receiver).j((List) obj);
                return;
            default:
                ((IngredientScanViewModel) receiver).loadData();
                return;
        }
    }

    /**
     * Handles kinds 2, 3, 5 and 6 explicitly; any other kind treats the target as a scanner view
     * model and the value as a scanned code.
     */
    @Override
    public final void e(Object obj) {
        Callbacks.ErrorHandler onError = Callbacks.ERROR_HANDLER;
        int kind = this.kind;
        Object receiver = this.target;
        // Set only in the default branch, when either product source already has a request in
        // flight.
        boolean busy = false;
        switch (kind) {
            case 2:
                ArticlesViewModelImpl articlesViewModelImpl = (ArticlesViewModelImpl) receiver;
                // requireNonNull throws if the article list has not been loaded yet.
                List articles = articlesViewModelImpl.articles.d();
                Objects.requireNonNull(articles);
                // Emits each article on the io scheduler and observes on the main thread. It then
                // passes each article through an item stage with ItemFunction(1), maps it through
                // the dispatching callback and then MappingFunction(2), and collects the results
                // into one list.
                RxSingle single = new MapStage<>(
                        new MapStage<>(
                                new ItemStage<>(
                                        new ObserveOnStage<>(RxSingle.fromList((List) articles).subscribeOn(SchedulerPool.io), MainThread.scheduler()),
                                        new ItemFunction(1)),
                                new DispatchingCallback(2, articlesViewModelImpl)),
                        new MappingFunction(2)).collectList();
                androidx.lifecycle.s_2<List<Identifiable>> categories = articlesViewModelImpl.categories;
                Objects.requireNonNull(categories);
                // The collected list goes to the categories value through AnalyticsRegistrar(3,
                // ...); errors go to the shared error handler.
                CallbackObserver observer = new CallbackObserver<>(new AnalyticsRegistrar(3, categories), onError);
                single.subscribe(observer);
                DisposableHandle[] handles = {observer};
                // Keeps the subscription among the view model's disposables so it can be cancelled
                // together with them.
                articlesViewModelImpl.disposables.addAll(handles);
                return;
            // Kind 3 shows the received diet entity's details through the html value.
            case 3:
                ((DietDescriptionViewModelImpl) receiver).html.j(((DietEntity) obj).getDetails());
                return;
            case 5:
                // Returns the chosen filters to the calling activity and then finishes it.
                FilterActivity filterActivity = (FilterActivity) receiver;
                FilterResult filterResult = (FilterResult) obj;
                int defaultResult = FilterActivity.DEFAULT_RESULT;
                // These getClass() calls only act as null checks: a null activity or result throws
                // a NullPointerException here.
                filterActivity.getClass();
                Intent intent = new Intent();
                filterResult.getClass();
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("diets", filterResult.diets);
                bundle.putIntegerArrayList("categories", filterResult.categories);
                bundle.putString("dietIngredientInfluence", filterResult.dietIngredientInfluence);
                ArrayList<String> rateNames = new ArrayList<>();
                // Rates are stored by enum name, because the bundle takes them as a string list.
                for (Rating rating : filterResult.ingredientRates) {
                    rateNames.add(rating.name());
                }
                bundle.putStringArrayList("ingredientRates", rateNames);
                intent.putExtras(bundle);
                // -1 is Activity.RESULT_OK.
                filterActivity.setResult(-1, intent);
                filterActivity.finish();
                return;
            case 6:
                ChooseDietViewModelImpl chooseDietViewModelImpl = (ChooseDietViewModelImpl) receiver;
                List list = (List) obj;
                LiveData liveData = chooseDietViewModelImpl.dietEntities;
                // A null list means no diets are available yet: start a fetch into dietEntities
                // unless the repository is already loading, and stop. A non-null list builds the
                // items instead.
                if (list == null) {
                    DietRepository repository = chooseDietViewModelImpl.repository;
                    if (!repository.loading) {
                        Objects.requireNonNull(liveData);
                        repository.fetch(new ValueHandler(4, liveData), new FailureHandler(2));
                        return;
                    }
                    return;
                }
                // Reads the current entities from the live value rather than the received list;
                // requireNonNull throws if they are not set.
                List entities = (List) liveData.d();
                Objects.requireNonNull(entities);
                // Emits each entity on io and observes on the main thread. It then applies an item
                // stage with ItemSelector(2), maps through IngredientTaskAdapter and ItemMapper,
                // and collects the results into a list. The list is then mapped by
                // MappingFunction(3) and by AnalyticsRegistrar(6, ...).
                RxSingle result = new ResultMapStage<>(
                        new ResultMapStage<>(
                                new MapStage<>(
                                        new MapStage<>(
                                                new ItemStage<>(
                                                        new ObserveOnStage<>(RxSingle.fromList((List) entities).subscribeOn(SchedulerPool.io), MainThread.scheduler()),
                                                        new ItemSelector(2)),
                                                new IngredientTaskAdapter(1, chooseDietViewModelImpl)),
                                        new ItemMapper()).collectList(),
                                new MappingFunction(3)),
                        new AnalyticsRegistrar(6, chooseDietViewModelImpl));
                androidx.lifecycle.s_2<List<Identifiable>> items = chooseDietViewModelImpl.items;
                Objects.requireNonNull(items);
                // The final list goes to the items value; errors go to the shared error handler.
                CallbackObserver itemsObserver = new CallbackObserver<>(new LauncherCallback(8, items), onError);
                result.subscribe(itemsObserver);
                DisposableHandle[] itemHandles = {itemsObserver};
                chooseDietViewModelImpl.disposables.addAll(itemHandles);
                return;
            default:
                ScannerViewModel2 scannerViewModel2 = (ScannerViewModel2) receiver;
                String str = (String) obj;
                // Look the scanned code up unless a lookup is already running; otherwise scanning is enabled again.
                if (str != null && str.length() != 0) {
                    // A pending not-found event also blocks a new lookup.
                    if (scannerViewModel2.notFoundEvent.d() == null) {
                        ProductCache productCache = scannerViewModel2.productRepository;
                        // Either source being busy is enough to skip the lookup: for example, an
                        // idle production source with the backup source running still sets busy.
                        if (productCache.production.inProgress || productCache.backup.inProgress) {
                            busy = true;
                        }
                        if (!busy) {
                            // Records the scan and shows the busy state before sending; this path
                            // returns without re-enabling scanning.
                            scannerViewModel2.userRepository.recordScan();
                            scannerViewModel2.busy.j(Boolean.TRUE);
                            ProductGtinRequest request = new ProductGtinRequest(str);
                            ProductRequestCallback productRequestCallback = new ProductRequestCallback(scannerViewModel2);
                            // Sends the request only to the production source; the detail observer
                            // also receives the cache and the request.
                            productCache.production.send(request, new ProductDetailObserver(productRequestCallback, productCache, request));
                            return;
                        }
                    }
                }
                // Reached for a null or empty code, a pending not-found event, or a busy source.
                scannerViewModel2.enabled.j(Boolean.TRUE);
                return;
        }
    }

    /**
     * Used when this adapter runs as a guarded section; it returns the sink's drop counter.
     */
    @Override
    public final Object execute() {
        return ((EventStoreSink) this.target).getDropCounter();
    }
}
