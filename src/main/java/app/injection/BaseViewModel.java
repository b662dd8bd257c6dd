/*
 * Base view model that exposes a single error slot as LiveData and owns a disposable container
 * that is cleared when the view model is cleared.
 */
package app.injection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import mvp.MvpViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel implements MvpViewModel {
    public final MutableLiveData<Throwable> errors = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public MutableLiveData<Throwable> getError() {
        return this.errors;
    }

    @Override
    public void clearError() {
        // Setting null marks the error as consumed; setValue must be called on the main thread.
        this.errors.setValue(null);
    }

    @Override
    public void onCleared() {
        this.disposables.clear();
    }
}
