/*
 * The dialog's retry button asks for the camera permission again; the cast holds because
 * ScannerScene's constructor only accepts a ScannerFragment as its view.
 */
package info.zendetia.wcj.module.scanner.scanner;

import android.content.DialogInterface;

public final class ScannerPermissionRetryListener implements DialogInterface.OnClickListener {
	public final ScannerScene scene;

	public ScannerPermissionRetryListener(ScannerScene scene) {
		this.scene = scene;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		((ScannerFragment) scene.view).requestCameraPermission();
	}
}
