/*
 * Serves as an RxJava Consumer, a LiveData Observer and a Play services OnCompleteListener. accept
 * and onChanged invoke target as a Kotlin Function1 with the received value; in onChanged both
 * kind branches do the same. onComplete instead treats target as a BaseFragment, so target must
 * suit the interface the instance is registered under.
 */
package app.ingredients2;

import androidx.lifecycle.Observer;

import app.ui.BaseFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Consumer, Observer, OnCompleteListener {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object p1) {
        Function1 function = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p1);
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter((Function1) target, "$tmp0");
                ((Function1) target).invoke(value);
                break;
            default:
                Intrinsics.checkNotNullParameter((Function1) target, "$tmp0");
                ((Function1) target).invoke(value);
        }
    }

    @Override
    public final void onComplete(Task task) {
        BaseFragment fragment = (BaseFragment) this.target;
        // The task's success or failure is not inspected; every completion triggers onTaskComplete
        // on the fragment's user session.
        fragment.userSession.onTaskComplete();
    }
}
