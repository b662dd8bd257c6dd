/*
 * Checked exception that wraps a failure, with the HTTP status of a Retrofit HttpException cause.
 */
package info.zendetia.wcj.api.interactor;

import retrofit2.HttpException;

public class ApiResponseException extends Exception {

    public final int statusCode;

    public ApiResponseException(HttpException e, int statusCode) {
        super(e);
        this.statusCode = e.code();
    }

    public ApiResponseException(HttpException cause) {
        super(cause);
        this.statusCode = cause.code();
    }

    /**
     * Overloads are chosen by static type, so an HttpException passed as a Throwable also gets 0.
     */
    public ApiResponseException(Throwable cause) {
        super(cause);
        this.statusCode = 0;
    }
}
