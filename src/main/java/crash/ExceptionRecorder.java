package crash;

/**
 * Records a caught exception for crash reporting.
 */
public interface ExceptionRecorder {

    void recordException(Exception exception);

    /** {@link #recordException} under the name BaseActivity calls it by. */
    default void handle(Exception exception) {
        recordException(exception);
    }
}
