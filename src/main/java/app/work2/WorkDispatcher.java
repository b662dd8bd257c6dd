package app.work2;

import androidx.work.Logger;

import app.workmodel.WorkItem;

/**
 * Hands work items to its scheduler; SchedulingRunnable does the hand-over when it runs.
 */
public final class WorkDispatcher {
    public static final String TAG = Logger.tagWithPrefix("WorkDispatcher");

    /**
     * Takes a work item and schedules it.
     */
    public interface WorkScheduler {
        void schedule(WorkItem job);
    }

    public final WorkScheduler scheduler;

    public WorkDispatcher(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
