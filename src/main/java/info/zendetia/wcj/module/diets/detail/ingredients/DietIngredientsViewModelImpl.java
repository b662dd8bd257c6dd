/*
 * Keeps a query-filtered copy of the parent diet's ingredients. The constructor waits for the
 * parent's ingredients to emit once and only then starts observing the query, so no filter runs
 * before there is a list; a query set earlier is delivered at that moment. Each non-null query
 * replaces the previous filter run and writes its matches to ingredientsLiveData. Later emissions
 * of the parent's list do not re-filter by themselves; only a new query does. onCleared removes
 * both forever observers.
 */
package info.zendetia.wcj.module.diets.detail.ingredients;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.database.SwitchingMapper;

import info.zendetia.wcj.module.diets.detail.DietViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import model.IngredientDetail;

import app.core.adapter.Identifiable;

import app.ui.BaseLayer;

public final class DietIngredientsViewModelImpl extends BaseLayer implements DietIngredientsViewModel {
    public final Observer<String> queryObserver = this::filterIngredients;
    public final DietViewModel parent;
    public final MutableLiveData<String> queryLiveData;
    public final MutableLiveData<List<Identifiable>> ingredientsLiveData;
    public final Observer parentObserver;
    private Disposable filterDisposable;

    public DietIngredientsViewModelImpl(final DietViewModel parent) {
        this.parent = parent;
        this.queryLiveData = new MutableLiveData<>();
        this.ingredientsLiveData = new MutableLiveData<>(Collections.emptyList());
        // Once the diet's ingredients arrive, stop listening and start following the query
        this.parentObserver = new Observer() {
            @Override
            public void onChanged(final Object o) {
                // Removing itself on the first value makes this observer one-shot; LiveData allows
                // removal from inside onChanged.
                parent.getIngredients().removeObserver(this);
                final DietIngredientsViewModelImpl viewModel = DietIngredientsViewModelImpl.this;
                viewModel.queryLiveData.observeForever(viewModel.queryObserver);
            }
        };
        parent.getIngredients().observeForever(this.parentObserver);
    }

    @Override
    public final MutableLiveData<List<Identifiable>> getIngredients() {
        return this.ingredientsLiveData;
    }

    @Override
    public final void setQuery(final String s) {
        // postValue is safe from any thread; if "o" and "oa" are posted before the main thread
        // runs, observers see only "oa".
        this.queryLiveData.postValue(s);
    }

    @Override
    public final MutableLiveData<String> getQuery() {
        return this.queryLiveData;
    }

    /**
     * A null query does nothing; otherwise the parent's ingredients whose name holds the query (in
     * any case) become the list's rows.
     */
    public final void filterIngredients(final String query) {
        if (query != null) {
            final List<IngredientDetail> ingredients = (List<IngredientDetail>) parent.getIngredients().getValue();
            // Throws NullPointerException if the parent's list is null.
            Objects.requireNonNull(ingredients);
            // Disposing the earlier run keeps its older result from landing after a newer query's
            // result.
            if (filterDisposable != null) {
                filterDisposable.dispose();
            }
            // Everything after observeOn runs on the main thread. Matching ignores case: query
            // "OAT" keeps "Oat flakes" and "Goat cheese" but not "Rye".
            final Disposable observer = Single.just(ingredients).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .flattenAsObservable(list -> list)
                    .filter(detail -> detail.getName().toLowerCase().contains(query.toLowerCase()))
                    .map(new SwitchingMapper(1))
                    .toList()
                    .subscribe(new ListLiveDataSubscriber(ingredientsLiveData, 0), Functions.ON_ERROR_MISSING);
            filterDisposable = observer;
            disposables.add(observer);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.parent.getIngredients().removeObserver(this.parentObserver);
        this.queryLiveData.removeObserver(this.queryObserver);
    }
}
