package mvp;

/**
 * Receives errors a screen should report.
 */
public interface MvpView {

    void onError(Throwable throwable);
}
