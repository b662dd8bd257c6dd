package mvp;

import androidx.lifecycle.LiveData;

/**
 * A view model that publishes its last error; clearError drops a pending one.
 */
public interface MvpViewModel {

    LiveData<Throwable> getError();

    void clearError();
}
