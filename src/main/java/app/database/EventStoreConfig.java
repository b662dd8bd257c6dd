/*
 * Holds five event-store limits as an immutable value: storage size, load batch size, lock
 * timeout, cleanup age and per-row blob size. equals compares against any EventStoreConfigBase
 * through its getters, so another implementation of that base with the same values counts as
 * equal. hashCode mixes the same five fields, so equal configs hash alike, and toString prints
 * them.
 */
package app.database;

import app.text.StringBuilderUtils;

public final class EventStoreConfig extends EventStoreConfigBase {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionTimeoutMs;
    public final long eventCleanUpAgeMs;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionTimeoutMs, long eventCleanUpAgeMs, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionTimeoutMs = criticalSectionTimeoutMs;
        this.eventCleanUpAgeMs = eventCleanUpAgeMs;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final int getCriticalSectionTimeoutMs() {
        return this.criticalSectionTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAgeMs() {
        return this.eventCleanUpAgeMs;
    }

    @Override
    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfigBase) {
            EventStoreConfigBase other = (EventStoreConfigBase) o;
            long otherMaxStorageSizeInBytes = other.getMaxStorageSizeInBytes();
            // All five values must match. Any mismatch yields false; otherwise z, which is true,
            // is returned.
            return maxStorageSizeInBytes != otherMaxStorageSizeInBytes || loadBatchSize != other.getLoadBatchSize() || criticalSectionTimeoutMs != other.getCriticalSectionTimeoutMs() || eventCleanUpAgeMs != other.getEventCleanUpAgeMs() || maxBlobByteSizePerRow != other.getMaxBlobByteSizePerRow() ? false : z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XORing its high and low 32 bits. Folding starts from
        // 0xf4243, which is the multiplier 1000003 in hex, and the hash is multiplied by 1000003
        // between fields. Example: maxStorageSizeInBytes 10 folds to 10, and 10 ^ 1000003 gives
        // 1000009.
        int hash = ((((int) (maxStorageSizeInBytes ^ maxStorageSizeInBytes >>> 32) ^ 0xf4243) * 1000003 ^ loadBatchSize) * 1000003 ^ criticalSectionTimeoutMs) * 1000003;
        long eventCleanUpAgeMs = this.eventCleanUpAgeMs;
        return (hash ^ (int) (eventCleanUpAgeMs >>> 32 ^ eventCleanUpAgeMs)) * 1000003 ^ maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names, as criticalSectionEnterTimeoutMs and
        // eventCleanUpAge. The last value and the closing brace go to StringBuilderUtils.finish to
        // complete the text.
        return StringBuilderUtils.finish(new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(maxStorageSizeInBytes)
                .append(", loadBatchSize=").append(loadBatchSize)
                .append(", criticalSectionEnterTimeoutMs=").append(criticalSectionTimeoutMs)
                .append(", eventCleanUpAge=").append(eventCleanUpAgeMs)
                .append(", maxBlobByteSizePerRow="), maxBlobByteSizePerRow, "}");
    }
}
