/*
 * Holds the diet choice state: it loads diet entities from the repository, turns them into list
 * rows and publishes the chosen id as a result. The constructor registers dietObserver on
 * dietEntities, which starts out null, so the observer fires at once and asks the repository to
 * load. When the repository sets a list into dietEntities, the observer runs again and builds the
 * rows. The observer is removed in onCleared, and the repository and the row subscriptions are
 * held in disposables.
 */
package info.zendetia.wcj.module.scanner.diets;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import repository.DietRepository;

import io.reactivex.disposables.Disposable;

import info.zendetia.ingredient.database.entity.DietEntity;

import app.core.adapter.Identifiable;

import app.core.adapter.HeaderItem;

import dietchoice.DietChoiceItem;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import app.ui.BaseLayer;

import java.util.Collections;
import java.util.List;

public final class ChooseDietViewModelImpl
        extends BaseLayer
        implements ChooseDietViewModel {

    /**
     * Diet id taken from the arguments: the row with a matching id is marked, and -1 marks the
     * no-diet header instead.
     */
    public final int dietId;

    public final DietRepository repository;

    public final MutableLiveData<List<Identifiable>> items;

    public final MutableLiveData<ChooseDietResultBase> result;

    /**
     * Raw entities from the repository; null means they are not loaded yet.
     */
    public final MutableLiveData<List<? extends DietEntity>> dietEntities;

    public final Observer<List<? extends DietEntity>> dietObserver = list -> {
        ChooseDietViewModelImpl viewModel = ChooseDietViewModelImpl.this;
        if (list == null) {
            // The loading flag keeps a second load from starting while one is in flight. Load
            // errors are ignored, so dietEntities stays null and items keeps its empty list.
            if (!viewModel.repository.loading) {
                viewModel.repository.execute(viewModel.dietEntities::setValue, error -> { });
            }
            return;
        }
        // Each diet becomes a row, marked when it is the diet given in the arguments, under the
        // "no diet" row, which is marked when that id is -1.
        Disposable itemsObserver = Single.just(viewModel.dietEntities.getValue()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flattenAsObservable(diets -> diets)
                .map(diet -> (Identifiable) new DietChoiceItem(diet.getId(), diet.getName(), viewModel.dietId == diet.getId()))
                .toList()
                .map(rows -> {
                    // The header is inserted at index 0 after the mapping, so it leads the list.
                    rows.add(0, new HeaderItem(viewModel.dietId == -1));
                    return rows;
                })
                .subscribe(viewModel.items::setValue, Functions.ON_ERROR_MISSING);
        viewModel.disposables.addAll(itemsObserver);
    };

    public ChooseDietViewModelImpl(ChooseDietArguments arguments,
                                   DietRepository repository) {

        this.dietId = arguments.dietId;

        this.repository = repository;

        // Starts as an empty list, so observers see no rows before loading completes.
        this.items = new MutableLiveData<>(Collections.emptyList());

        this.result = new MutableLiveData<>();

        this.dietEntities = new MutableLiveData<>(null);

        disposables.addAll(new Disposable[]{repository});

        dietEntities.observeForever(dietObserver);
    }

    //<editor-fold desc="LifeCycle">
    @Override
    public final void onCleared() {
        super.onCleared();
        // Needed because observeForever is not tied to a lifecycle; without the removal, the
        // observer would keep this view model reachable through dietEntities.
        dietEntities.removeObserver(dietObserver);
    }
    //</editor-fold>

    //<editor-fold desc="ViewModel">
    @Override
    public final MutableLiveData getResult() {
        return result;
    }

    @Override
    public final MutableLiveData getItems() {
        return items;
    }

    @Override
    public final void selectDiet(int dietId) {
        Integer selectedId = dietId;
        String missing = "";
        if (selectedId == null) {
            missing += " dietId";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Setting result fires the activity's observer, which returns this id and closes the
        // screen.
        result.setValue(new ChooseDietResult(selectedId));
    }

    @Override
    public final void cancel() {
        // -1 is the same no-diet id for which the header row is marked.
        Integer selectedId = -1;
        String missing = "";
        if (selectedId == null) {
            missing += " dietId";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        result.setValue(new ChooseDietResult(selectedId));
    }
    //</editor-fold>
}
