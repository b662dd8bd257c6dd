/*
 * Logs the job id under the dispatcher's tag, then hands the job to the dispatcher's scheduler on
 * whatever thread runs this.
 */
package app.work2;

import app.work.WorkLogger;
import app.workmodel.WorkItem;

public final class SchedulingRunnable implements Runnable {
    public final WorkDispatcher dispatcher;
    public final WorkItem job;

    public SchedulingRunnable(WorkDispatcher dispatcher, WorkItem job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        WorkLogger.get().log(WorkDispatcher.TAG, "Scheduling work " + job.id);
        dispatcher.scheduler.schedule(job);
    }
}
