package invalidation;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.InvalidationTracker;

/**
 * Room's multi-instance invalidation client as its registration task reads it: the bound service,
 * the callback registered under the database name, and the observer then added to the tracker.
 */
public final class MultiInstanceClient {
    public IMultiInstanceInvalidationService service;
    public int clientId;
    public IMultiInstanceInvalidationCallback callback;
    public String name;
    public InvalidationTracker registry;
    public InvalidationTracker.Observer observer;
}
