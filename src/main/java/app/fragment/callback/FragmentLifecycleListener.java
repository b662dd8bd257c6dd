/*
 * Receives a callback when a fragment attaches to or detaches from its host.
 */
package app.fragment.callback;

import androidx.fragment.app.Fragment;

public interface FragmentLifecycleListener {

    void onFragmentAttached(Fragment fragment);

    void onFragmentDetached(Fragment fragment);
}
