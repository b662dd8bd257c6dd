/*
 * Toggles the scanner's flash on a click and does nothing when the scene has no scanner view.
 */
package info.zendetia.wcj.module.scanner.scanner;

import android.view.View;

import me.dm7.barcodescanner.core.BarcodeScannerView;

public final class FlashToggleClickListener implements View.OnClickListener {
    public final ScannerScene scene;

    public FlashToggleClickListener(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onClick(final View view) {
        final BarcodeScannerView BarcodeScannerView = this.scene.scannerView;

        if (BarcodeScannerView != null) {
            // Any exception from toggleFlash is swallowed, so a failed torch switch leaves the
            // click with no effect instead of passing the error on to the click dispatcher.
            try {
                BarcodeScannerView.toggleFlash();
            } catch (Exception ignored) {
            }
        }

    }
}
