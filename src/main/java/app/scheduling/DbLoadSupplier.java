/*
 * A guarded section that asks the uploader's event store whether events are pending for one
 * destination and returns the store's answer.
 */
package app.scheduling;

import app.database.EventStore;
import app.sync.SyncGuard;
import app.transport.Destination;

public final class DbLoadSupplier implements SyncGuard.Section {
    public final DietIngredientDaoContract scheduler;
    public final Destination transportContext;

    public DbLoadSupplier(DietIngredientDaoContract scheduler, Destination transportContext) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        EventStore eventStore = this.scheduler.eventStore;
        Destination target = this.transportContext;
        return eventStore.hasPendingEvents(target);
    }
}
