package app.fragment.callback;

import androidx.fragment.app.d0_2;

/**
 * Notified when a fragment attaches to or detaches from its host.
 */
public interface FragmentLifecycleListener {

    void onFragmentAttached(d0_2 fragment);

    void onFragmentDetached(d0_2 fragment);
}
