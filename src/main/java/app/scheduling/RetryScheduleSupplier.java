/*
 * A guarded section that schedules the next upload attempt for a destination through the
 * uploader's work scheduler; it has no result, so it returns null.
 */
package app.scheduling;

import app.sync.SyncGuard;
import app.transport.Destination;

public final class RetryScheduleSupplier implements SyncGuard.Section {
    public final int attemptNumber;
    public final DietIngredientDaoContract scheduler;
    public final Destination transportContext;

    public RetryScheduleSupplier(DietIngredientDaoContract scheduler, Destination transportContext, int attemptNumber) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public final Object execute() {
        DietIngredientDaoContract uploader = this.scheduler;
        // For example, attempt 1 schedules attempt 2.
        uploader.workScheduler.schedule(this.transportContext, this.attemptNumber + 1);
        return null;
    }
}
