package rx.disposables;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    /**
     * Only stops tracking; delete also disposes the item.
     */
    boolean remove(Disposable disposable);

    /** Removes the item and, if it was tracked, disposes it. */
    boolean delete(Disposable disposable);
}
