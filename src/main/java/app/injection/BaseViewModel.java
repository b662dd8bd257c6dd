package app.injection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import mvp.MvpViewModel;

import rx.DisposableBag;

public abstract class BaseViewModel extends ViewModel implements MvpViewModel {
    public final MutableLiveData<Throwable> errors = new MutableLiveData<>();
    public final DisposableBag disposables = new DisposableBag();

    @Override
    public final MutableLiveData getError() {
        return this.errors;
    }

    @Override
    public final void clearError() {
        // Sets errors to null, so no pending error remains for observers.
        this.errors.j(null);
    }

    @Override
    public void t1() {
        // Disposes every subscription held by this view model.
        this.disposables.clear();
    }
}
