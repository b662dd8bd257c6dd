/*
 * Declares a lifecycle observer with no callbacks, so registering it observes nothing.
 */
package info.zendetia.wcj.app;

import androidx.lifecycle.LifecycleObserver;

public class AppLifecycleDelegate implements LifecycleObserver {

}
