package rx.internal;

import androidx.datastore.preferences.protobuf.v0_2;

/**
 * Base for an observer that sits between an upstream and a downstream
 * observer and hands the upstream's queue through.
 *
 * @param <T> the upstream value type (input to this intermediate stage)
 * @param <R> the downstream value type (output from this intermediate stage)
 */

public abstract class BaseFuseableObserver<T, R> implements jd.h_2<T>, qd.a_2<R> {

    /** The downstream observer. */
    public final jd.h_2<? super R> downstream;

    /** The upstream subscription. */
    public md.b_2 upstreamDisposable;

    /** The upstream as a queue if it is one, null otherwise. */
    public qd.a_2<T> queue;

    /**
     * Indicates that this observer has terminated.
     */
    public boolean done;

    /**
     * Construct a BaseFuseableObserver by wrapping the given observer.
     * @param downstream the observer to wrap, not null (not verified)
     */
    public BaseFuseableObserver(jd.h_2<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a() {
        // Completion after termination is dropped, so downstream sees at most one terminal event.
        if (done) {
            return;
        }
        done = true;
        downstream.a();
    }

    /**
     * Checks the exception, disposes the upstream and calls onError.
     * @param t the exception
     */
    public final void fail(Throwable t) {
        // The upstream is told to dispose before the error goes down, so it stops sending values
        // first.
        v0_2.l(t);
        upstreamDisposable.e();
        onError(t);
    }


    @SuppressWarnings("unchecked")
    @Override
    public final void c(md.b_2 s) {
        // The upstream is stored only when od.b_2.n accepts it. A rejected second upstream leaves
        // the first in place.
        if (od.b_2.n(this.upstreamDisposable, s)) {
            this.upstreamDisposable = s;

            // queue stays null for an upstream that is not a qd.a_2. clear and isEmpty need it to
            // be set.
            if (s instanceof qd.a_2) {
                this.queue = (qd.a_2<T>)s;
            }

            // Downstream receives this observer, not the upstream, so its e and g calls pass
            // through here.
            downstream.c((md.b_2)this);
        }
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public final void e() {
        upstreamDisposable.e();
    }

    @Override
    public final boolean g() {
        return upstreamDisposable.g();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(R e) {
        // Values only come from the upstream. Offering from outside always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onError(Throwable t) {
        // A late error goes to be.a_2.b rather than downstream.
        if (done) {
            be.a_2.b(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    /**
     * Always 0, whatever is asked.
     */
    public final int requestFusion() {
        return 0;
    }
}
