package app.database;

/**
 * Limits of the event store: storage size, batch size, lock timeout, event age and the largest
 * payload kept inline in one row.
 */
public abstract class EventStoreConfigBase {
    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionTimeoutMs();

    public abstract long getEventCleanUpAgeMs();

    public abstract int getMaxBlobByteSizePerRow();
}
