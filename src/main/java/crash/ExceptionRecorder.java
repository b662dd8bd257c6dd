package crash;

/**
 * Records a caught exception for crash reporting.
 */
public interface ExceptionRecorder {

    void recordException(Exception exception);
}
