/*
 * Serves three callback shapes on one target. apply ignores type and wraps any failure into a
 * CompletableError for an ObservableUseCase; accept switches on type to forward a value to a
 * Function1, finish a FilterViewModel load, or hand a Boolean to an s_2; run imports the bundled
 * archive for a LauncherActivity.
 */
package interactor;

import androidx.lifecycle.s_2;

import completable.CompletableError;

import app.filter.FilterViewModel;

import functions.Action;
import functions.Consumer;
import functions.Function;

import info.zendetia.wcj.api.interactor.ApiResponseException;
import info.zendetia.wcj.module.main.launcher.LauncherActivity;

import java.io.IOException;
import java.io.InputStream;

import lambdas.Function1;

import retrofit2.HttpException;

public final class TaskHandler implements Function, Consumer, Action {

    public final int type;

    public final Object target;

    public TaskHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // Turns any failure into an error completable carrying an ApiResponseException.
    @Override
    public final Object apply(Object t) {
        BaseUseCase useCase = (ObservableUseCase) target;
        Throwable error = (Throwable) t;
        CompletableError result;
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            // A 422 with a parseable body is wrapped with 0 as the code; a 404 or an unreadable
            // body uses the one-argument constructor.
            if (useCase.parseErrorResponse(httpException) != null) {
                result = new CompletableError(new ApiResponseException(httpException, 0));
            } else {
                result = new CompletableError(new ApiResponseException(httpException));
            }
        } else {
            result = new CompletableError(new ApiResponseException(error));
        }
        return result;
    }

    @Override
    public final void accept(Object t) {
        switch (type) {
            case 1: {
                ((Function1) target).invoke(t);
                break;
            }
            case 2: {
                FilterViewModel viewModel = (FilterViewModel) target;
                // Marks the load done without adding items, whereas the ActionListener branch
                // appends a list first.
                viewModel.loaded = true;
                viewModel.updateState();
                break;
            }
            default: {
                ((s_2) target).j((Boolean) t);
                break;
            }
        }
    }

    // Imports the data archive bundled with the app.
    @Override
    public final void run() throws IOException {
        LauncherActivity activity = (LauncherActivity) target;
        // try-with-resources closes the asset stream even when importData throws; an IOException
        // from open or import goes to the caller.
        try (InputStream stream = activity.getAssets().open("data.zip")) {
            activity.importer.importData(stream, 23);
        }
    }
}
