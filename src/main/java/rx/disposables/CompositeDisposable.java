/*
 * Tracks md.b_2 items so they can all be ended together through e(). The volatile disposed flag
 * lets add and remove leave early without taking the lock. Each checks the flag again inside the
 * monitor, because another thread may dispose in between. Once disposed, the container stays
 * disposed: later adds end their argument at once, and removes return false.
 */
package rx.disposables;

import androidx.datastore.preferences.protobuf.v0_2;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import md.b_2;

public final class CompositeDisposable implements b_2, DisposableContainer {
    /**
     * Created on the first successful add and set back to null on disposal. So null means either
     * nothing was added yet or the container is already disposed.
     */
    public LinkedList<b_2> disposables;
    public volatile boolean disposed;

    @Override
    public final boolean remove(b_2 disposable) {
        if (disposable == null) {
            throw new NullPointerException("Disposable item is null");
        } else if (disposed) {
            return false;
        } else {
            synchronized (this) {
                if (disposed) {
                    return false;
                }
                LinkedList<b_2> localDisposables = this.disposables;
                return localDisposables != null && localDisposables.remove(disposable);
            }
        }
    }

    @Override
    public final boolean add(b_2 disposable) {
        // If the container is already disposed, the item's e() is called at once and false is
        // returned, so the item is never left untracked and still live.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList<b_2> localDisposables = disposables;
                    if (localDisposables == null) {
                        localDisposables = new LinkedList<>();
                        this.disposables = localDisposables;
                    }
                    localDisposables.add(disposable);
                    return true;
                }
            }
        }

        disposable.e();
        return false;
    }

    @Override
    public final boolean delete(b_2 disposable) {
        if (this.remove(disposable)) {
            disposable.e();
            return true;
        }
        return false;
    }

    /** Disposes every tracked item once and stops tracking new ones. */
    @Override
    public final void e() {
        if (disposed) {
            return;
        }

        List<b_2> disposablesList;

        synchronized (this) {
            if (disposed) {
                return;
            }

            // The list is detached under the lock but its items are handled outside it. Item
            // callbacks therefore never run while this monitor is held, and a second e() call
            // returns at the disposed check.
            disposed = true;
            disposablesList = disposables;
            disposables = null;
        }

        if (disposablesList != null) {
            List<Throwable> exceptions = null;
            // A throwing item does not stop the loop: e() is still called on every item, and the
            // failures are collected.
            for (b_2 disposable : disposablesList) {
                try {
                    disposable.e();
                } catch (Throwable e) {
                    v0_2.l(e);
                    if (exceptions == null) {
                        exceptions = new ArrayList<>();
                    }
                    exceptions.add(e);
                }
            }

            if (exceptions != null) {
                // A single failure is passed through zd.c_2.a and thrown; two or more are wrapped
                // together in one CompositeException.
                if (exceptions.size() == 1) {
                    throw zd.c_2.a(exceptions.get(0));
                }
                throw new CompositeException(exceptions);
            }
        }
    }

    /** Whether this container has been disposed. */
    @Override
    public final boolean g() {
        return disposed;
    }
}
