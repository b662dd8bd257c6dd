/*
 * Cancelling the dialog, by a back press or a tap outside it, calls cancelScan, the same action
 * ScannerDismissClickListener takes for a button.
 */
package info.zendetia.wcj.module.scanner.scanner;

import android.content.DialogInterface;

public final class ScannerDismissCancelListener implements DialogInterface.OnCancelListener {
	public final ScannerScene scene;

	public ScannerDismissCancelListener(ScannerScene scene) {
		this.scene = scene;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		scene.viewModel.cancelScan();
	}
}
