/*
 * Resumes the scene's ZBar camera preview when a Boolean live value turns true, passing the scene
 * as the result handler that gets the next scan.
 */
package info.zendetia.wcj.module.scanner.scanner;

import androidx.lifecycle.Observer;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class CameraResumeObserver implements Observer {
    public final ScannerScene scene;

    public CameraResumeObserver(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onChanged(final Object value) {
        final Boolean isActive = (Boolean) value;
        final ScannerScene scene = this.scene;

        if (isActive) {
            final ZBarScannerView ZBarScannerView = scene.scannerView;

            // The scanner view may be null, and then a true value is ignored and nothing resumes.
            if (ZBarScannerView != null) {
                ZBarScannerView.resumeCameraPreview(scene);
            }
        }
    }
}
