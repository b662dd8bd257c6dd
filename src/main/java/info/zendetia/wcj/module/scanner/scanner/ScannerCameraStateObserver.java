package info.zendetia.wcj.module.scanner.scanner;

public final class ScannerCameraStateObserver implements androidx.lifecycle.t_2 {

	public final ScannerScene scene;

	public ScannerCameraStateObserver(ScannerScene scene) {
		this.scene = scene;
	}

	@Override
	public final void e(Object cameraState) {
		// Unboxing throws on null. Only false releases the scanner; true leaves it untouched.
		final boolean cameraRunning = (Boolean) cameraState;

		if (!cameraRunning)
			scene.releaseScanner();
	}
}
