/*
 * A factory that collects the set of LibraryInfo values the container returns and pairs it with
 * one process-wide HeartBeatController. The controller is created on first use under a lock on its
 * class.
 */
package app.library;

import c8.e_2;
import c8.x_2;
import c8.y_2;

import java.util.Set;

public final class VersionComponentProvider implements e_2 {
    @Override // c8.e_2
    public final Object b(y_2 componentContainer) {
        Set set = componentContainer.e(x_2.a(LibraryInfo.class));
        // Lazily creates the shared controller instance
        HeartBeatController controller = HeartBeatController.instance;
        if (controller == null) {
            synchronized (HeartBeatController.class) {
                // Checks again inside the lock, so two threads that both passed the first check
                // still create only one controller.
                controller = HeartBeatController.instance;
                if (controller == null) {
                    controller = new HeartBeatController();
                    HeartBeatController.instance = controller;
                }
            }
        }
        return new VersionStringProvider(set, controller);
    }
}
