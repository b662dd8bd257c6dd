/*
 * Sets the scanner up when a Boolean live value turns true and releases it when the value turns
 * false.
 */
package info.zendetia.wcj.module.scanner.scanner;

import androidx.lifecycle.Observer;

public final class ScanStateObserver implements Observer {
    public final ScannerScene scene;

    public ScanStateObserver(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onChanged(final Object value) {
        final Boolean active = (Boolean) value;
        final ScannerScene scene = this.scene;

        if (active) {
            // Any exception during setup is caught and answered with releaseScanner, the same call
            // made for false, so the failure does not reach the LiveData dispatch.
            try {
                scene.setupScanner();
            } catch (Exception error) {
                scene.releaseScanner();
            }
        } else {
            scene.releaseScanner();
        }
    }
}
