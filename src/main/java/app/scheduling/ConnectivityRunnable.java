/*
 * Runs one upload attempt for a destination. Under the uploader's sync guard, it first cleans up
 * the event store, then checks the active network and either uploads now or, when offline,
 * schedules the next attempt through a guarded section. If the guard throws a
 * SynchronizationException, it schedules attempt + 1 directly instead. The callback runs last, in
 * a finally block, whether the attempt uploaded, rescheduled or threw.
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.database.EventStore;
import app.sync.SyncGuard;
import app.transport.Destination;
import app.transport.DestinationImpl;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class ConnectivityRunnable implements Runnable {
    public final int attemptNumber;
    public final Runnable callback;
    public final DietIngredientDaoContract scheduler;
    public final Destination transportContext;

    public ConnectivityRunnable(DietIngredientDaoContract scheduler, DestinationImpl transportContext, int attemptNumber, Runnable callback) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DietIngredientDaoContract uploader = this.scheduler;
        Destination target = this.transportContext;
        int attempt = this.attemptNumber;
        Runnable runnable = this.callback;
        SyncGuard guard = uploader.guard;
        try {
            EventStore eventStore = uploader.eventStore;
            Objects.requireNonNull(eventStore);
            // Cleanup runs before the network check, so it happens even when nothing is uploaded.
            guard.runSection(new BillingCallback(eventStore));
            // "connectivity" is Context.CONNECTIVITY_SERVICE; a null active network counts as
            // offline.
            NetworkInfo networkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // Without a connection the next attempt is scheduled instead of uploading now.
            if (!(networkInfo != null && networkInfo.isConnected())) {
                guard.runSection(new RetryScheduleSupplier(uploader, target, attempt));
            } else {
                uploader.upload(target, attempt);
            }
        } catch (SynchronizationException e) {
            // If the guard fails, the next attempt is scheduled without it; for example, a failed
            // attempt 2 schedules attempt 3.
            uploader.workScheduler.schedule(target, attempt + 1);
        } finally {
            runnable.run();
        }
    }
}
