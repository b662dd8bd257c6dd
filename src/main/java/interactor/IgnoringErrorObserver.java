/*
 * ErrorObserver with an empty handleError, so subclasses supply only onSuccess.
 */
package interactor;

import info.zendetia.wcj.api.interactor.ApiResponseException;

public abstract class IgnoringErrorObserver<RESPONSE> extends ErrorObserver<RESPONSE> {
    // Errors are deliberately ignored.
    @Override
    public final void handleError(ApiResponseException e) {
    }
}
