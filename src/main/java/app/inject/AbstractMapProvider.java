/*
 * Base class for providers of a map whose values are providers; it keeps the given
 * insertion-ordered map behind a read-only wrapper.
 */
package app.inject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

public abstract class AbstractMapProvider<K, V, V2> implements TypedProvider<Map<K, V2>> {
    public final Map<K, Provider<V>> providers;

    public AbstractMapProvider(LinkedHashMap map) {
        this.providers = Collections.unmodifiableMap(map);
    }
}
