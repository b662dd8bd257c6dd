/*
 * Tears the scanner down when the camera-running value turns false; a true value is ignored here,
 * and a null value fails when unboxed.
 */
package info.zendetia.wcj.module.scanner.scanner;

public final class ScannerCameraStateObserver implements androidx.lifecycle.Observer {

	public final ScannerScene scene;

	public ScannerCameraStateObserver(ScannerScene scene) {
		this.scene = scene;
	}

	@Override
	public final void onChanged(Object cameraState) {
		final boolean cameraRunning = (Boolean) cameraState;

		if (!cameraRunning)
			scene.releaseScanner();
	}
}
