package info.zendetia.wcj.module.scanner.diets;

import androidx.lifecycle.s_2;

import data.DietRepository;

import disposal.Disposable;

import info.zendetia.ingredient.database.entity.DietEntity;

import app.core.adapter.Identifiable;

import app.scheduling.CallbackAdapter;

import app.ui.BaseLayer;

import java.util.Collections;
import java.util.List;

public final class ChooseDietViewModelImpl
        extends BaseLayer
        implements ChooseDietViewModel {

    public final int dietId;

    public final DietRepository repository;

    public final s_2<List<Identifiable>> items;

    public final s_2<ChooseDietResultBase> result;

    public final s_2<List<? extends DietEntity>> dietEntities;

    /**
     * The same instance is passed to dietEntities in the constructor and again in onDestroy, so it
     * must stay one field rather than be recreated.
     */
    public final CallbackAdapter dietObserver = new CallbackAdapter(6, this);

    public ChooseDietViewModelImpl(ChooseDietArguments arguments,
                                   DietRepository repository) {

        this.dietId = arguments.dietId;

        this.repository = repository;

        // Items start as an empty list rather than null. dietEntities starts explicitly with null.
        this.items = new s_2<>(Collections.emptyList());

        this.result = new s_2<>();

        this.dietEntities = new s_2<>(null);

        // The repository goes into the inherited disposables, so its disposal follows this
        // layer's.
        disposables.add(new Disposable[]{repository});

        dietEntities.f(dietObserver);
    }

    //<editor-fold desc="LifeCycle">
    @Override
    public final void onDestroy() {
        // The parent teardown runs first, then dietObserver is passed to dietEntities again.
        super.onDestroy();
        dietEntities.i(dietObserver);
    }
    //</editor-fold>

    //<editor-fold desc="ViewModel">
    @Override
    public final s_2 getResult() {
        return result;
    }

    @Override
    public final s_2 getItems() {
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
        // A new result is posted on every call; equal ids give equal results under
        // ChooseDietResult.equals.
        result.j(new ChooseDietResult(selectedId));
    }

    @Override
    public final void cancel() {
        // Cancel is reported as a result with dietId -1, not as a separate signal. Consumers must
        // treat -1 as no selection.
        Integer selectedId = -1;
        String missing = "";
        if (selectedId == null) {
            missing += " dietId";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        result.j(new ChooseDietResult(selectedId));
    }
    //</editor-fold>
}
