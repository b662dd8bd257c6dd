/*
 * Any dialog button this listener is set on calls cancelScan on the scene's view model; which
 * button was pressed is ignored.
 */
package info.zendetia.wcj.module.scanner.scanner;

import android.content.DialogInterface;

public final class ScannerDismissClickListener implements DialogInterface.OnClickListener {
	public final ScannerScene scene;

	public ScannerDismissClickListener(ScannerScene scene) {
		this.scene = scene;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		scene.viewModel.cancelScan();
	}
}
