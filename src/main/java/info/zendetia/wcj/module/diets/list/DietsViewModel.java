package info.zendetia.wcj.module.diets.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.adapter.Identifiable;
import app.database.RowFlattener;
import app.database.TaskCallback;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.ingredient.database.entity.DietEntity;
import repository.DietRepository;
import obroren.ArticleSelectionConsumer;
import obroren.DietListConsumer;
import app.scheduling.BillingCallback;
import app.ui.BaseLayer;

import java.util.Collections;
import java.util.List;

import wd.k_2;

/**
 * Loads all diets and the user's selection, then publishes the built list, the loading flag and
 * the dialog and error flags.
 */
public final class DietsViewModel extends BaseLayer implements DietsViewModelContract {

    public final BillingCallback userObserver = new BillingCallback(this);
    public final DietRepository dietRepository;
    public final UserDao userRepository;
    public final MutableLiveData<List<Identifiable>> diets;
    public final MutableLiveData<Boolean> dialogVisible;
    public final MutableLiveData<Boolean> errorVisible;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<List<? extends DietEntity>> dietEntities;
    public final Observer dietEntitiesObserver;

    public DietsViewModel(
            DietRepository dietRepository,
            UserDao userRepository
    ) {
        this.dietRepository = dietRepository;
        this.userRepository = userRepository;
        List emptyDiets = Collections.emptyList();
        // diets starts as an empty list, not null, so observers get a list at once.
        diets = new MutableLiveData<>(emptyDiets);
        Boolean hidden = Boolean.FALSE;
        dialogVisible = new MutableLiveData<>(hidden);
        errorVisible = new MutableLiveData<>(hidden);
        userRepository.load();
        Boolean initialLoading = false;
        loading = new MutableLiveData<>(initialLoading);
        // null means "not loaded yet"; the observer below relies on that to start the first fetch.
        dietEntities = new MutableLiveData<>(null);
        // Fetches the diets while none are loaded; once they are, stops observing and follows the user data.
        dietEntitiesObserver = new Observer() {
            @Override
            public final void onChanged(Object value) {
                List entities = (List) value;
                DietsViewModel viewModel = DietsViewModel.this;
                if (entities == null) {
                    DietRepository repository = viewModel.dietRepository;
                    // The fetching check stops a second fetch from starting while one is still
                    // running.
                    if (!repository.fetching) {
                        repository.fetch(new DietListConsumer(2, viewModel), new RowFlattener(4));
                    }
                } else {
                    // Once loaded, the observer removes itself, so the fetch logic never runs
                    // again for this instance.
                    viewModel.dietEntities.removeObserver(this);
                    userRepository.getUserLiveData().observeForever(viewModel.userObserver);
                }
            }
        };
        // The repository joins the disposables, so it is disposed together with this view model.
        md.b_2[] repositoryDisposables = {dietRepository};
        disposables.addAll(repositoryDisposables);
        // The observer must be assigned first. observeForever delivers the current null at once,
        // which starts the fetch.
        dietEntities.observeForever(dietEntitiesObserver);
        jd.f userUpdates = userRepository.getUserUpdates().f(ce.a_2.c).d(ld.a_2.a());
        ArticleSelectionConsumer consumer = new ArticleSelectionConsumer(2, this);
        rd.g_2 updatesObserver = new rd.g_2<>(consumer);
        userUpdates.a(updatesObserver);
        md.b_2[] updateDisposables = {updatesObserver};
        // The user-updates subscription is kept with the others so it ends along with them.
        disposables.addAll(updateDisposables);
    }

    @Override
    public final MutableLiveData<List<Identifiable>> getDiets() {
        return diets;
    }

    @Override
    public final MutableLiveData<Boolean> getDialogVisible() {
        return dialogVisible;
    }

    @Override
    public final MutableLiveData<Boolean> getErrorVisible() {
        return errorVisible;
    }

    @Override
    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public final void hideError() {
        errorVisible.j(Boolean.FALSE);
    }

    @Override
    public final void hideDialog() {
        dialogVisible.j(Boolean.FALSE);
    }

    @Override
    public final void selectDiet(int id) {
        // The diet is added to the user's selection, then the list is rebuilt so it shows in the
        // active section.
        userRepository.add(id);
        loadDiets();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Forever-observers are never removed by LiveData itself; without these calls, the
        // repositories would keep this view model alive. Removing one that is already gone is
        // harmless.
        dietEntities.removeObserver(dietEntitiesObserver);
        userRepository.getUserLiveData().removeObserver(userObserver);
    }

    /**
     * Rebuilds the list with DietsListBuilder and delivers it to diets. Every call adds one more
     * subscription to disposables.
     */
    public final void loadDiets() {
        MutableLiveData<Boolean> loading = this.loading;
        userRepository.load();
        loading.j(false);
        DietsListBuilder builder = new DietsListBuilder(this);
        jd.j subscribed = new wd.h_2<>(builder).e(ce.a_2.c);
        jd.i_2 mainThread = ld.a_2.a();
        jd.j observed = new k_2<>(subscribed, mainThread);
        MutableLiveData<List<Identifiable>> diets = this.diets;
        TaskCallback callback = new TaskCallback(4, diets);
        pd.a_2.h_2 onError = pd.a_2.e;
        rd.f listObserver = new rd.f<>(callback, onError);
        observed.a(listObserver);
        md.b_2[] loadDisposables = {listObserver};
        disposables.addAll(loadDisposables);
    }
}
