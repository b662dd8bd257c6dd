/*
 * A marker interface that adds nothing to Provider; many providers in this code implement it.
 */
package app.inject;

import javax.inject.Provider;

public interface TypedProvider<T> extends Provider<T> {
}
