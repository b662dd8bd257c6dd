/*
 * A provider whose get returns the read-only map of providers itself, in the insertion order of
 * the map passed to the constructor.
 */
package app.inject;

import java.util.LinkedHashMap;
import dagger.Lazy;

public final class LinkedHashMapFactory<K, V> extends AbstractMapProvider implements Lazy {
    public LinkedHashMapFactory(LinkedHashMap map) {
        super(map);
    }

    @Override // de.a_2
    public final Object get() {
        return this.providers;
    }
}
