package app.work;

import androidx.work.Logger;

/**
 * Debug log lines of the work scheduling code. They go through WorkManager's logger, so they
 * follow the logging level WorkManager was configured with.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
