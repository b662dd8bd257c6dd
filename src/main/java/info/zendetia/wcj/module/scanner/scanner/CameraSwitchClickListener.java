/*
 * Handles a click by asking the scene's fragment to request camera permission, but only on a
 * device that reports at least one camera.
 */
package info.zendetia.wcj.module.scanner.scanner;

import android.hardware.Camera;
import android.view.View;

public final class CameraSwitchClickListener implements View.OnClickListener {
    public final ScannerScene scene;

    public CameraSwitchClickListener(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onClick(final View v) {
        // The cast assumes the scene's view is a ScannerFragment; any other view type throws
        // ClassCastException here.
        final ScannerFragment fragment = (ScannerFragment) this.scene.view;

        if ((Camera.getNumberOfCameras() > 0)) {
            fragment.requestCameraPermission();
        }
    }
}
