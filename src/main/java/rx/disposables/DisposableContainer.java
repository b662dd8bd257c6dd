package rx.disposables;

import md.b_2;

public interface DisposableContainer {
    boolean add(b_2 disposable);

    /**
     * Only stops tracking; delete also disposes the item.
     */
    boolean remove(b_2 disposable);

    /** Removes the item and, if it was tracked, disposes it. */
    boolean delete(b_2 disposable);
}
