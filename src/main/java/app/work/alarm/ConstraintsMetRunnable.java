/*
 * Handles the point when a work item's constraints are met, acting only while the dispatcher's A
 * field is 0. It sets A to 1, then calls dispatcher.x.x.g with the dispatcher's F value. When g
 * returns true, it arms a ten-minute timeout under the timer's lock and registers the dispatcher
 * as that work id's listener. When g returns false, it calls the dispatcher's c method instead.
 */
package app.work.alarm;

import android.os.Handler;

import androidx.work.impl.background.systemalarm.c_2;

import app.work.WorkLogger;

import app.work.model.WorkId;

import app.work.utils.WorkTimeoutTimer;

public final class ConstraintsMetRunnable implements Runnable {
    public final c_2 dispatcher;

    public ConstraintsMetRunnable(c_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        c_2 dispatcher = this.dispatcher;
        // A is set to 1 before anything else, so a second run logs "Already started work" instead
        // of repeating these steps.
        if (dispatcher.A == 0) {
            dispatcher.A = 1;
            WorkLogger.get().log(c_2.G, "onAllConstraintsMet for " + dispatcher.w);
            if (dispatcher.x.x.g(dispatcher.F, null)) {
                WorkTimeoutTimer timer = dispatcher.x.w;
                WorkId workSpecId = dispatcher.w;
                synchronized (timer.lock) {
                    WorkLogger.get().log(WorkTimeoutTimer.TAG, "Starting timer for " + workSpecId);
                    // Any existing timer for this work id is stopped first, so only one timeout is
                    // pending per id.
                    timer.stopTimer(workSpecId);
                    WorkTimeoutTimer.TimeoutRunnable timeoutRunnable = new WorkTimeoutTimer.TimeoutRunnable(timer, workSpecId);
                    // Both maps are filled under the lock before the delay is posted, so the
                    // entries exist by the time the timeout fires.
                    timer.timers.put(workSpecId, timeoutRunnable);
                    timer.listeners.put(workSpecId, dispatcher);
                    // Fires after 10 minutes
                    ((Handler) timer.scheduler.handler).postDelayed(timeoutRunnable, 600000L);
                }
            } else {
                dispatcher.c();
            }
        } else {
            WorkLogger.get().log(c_2.G, "Already started work for " + dispatcher.w);
        }
    }
}
