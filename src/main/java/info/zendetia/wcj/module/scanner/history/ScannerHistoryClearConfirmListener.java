/*
 * Runs when the positive button of the clear-history dialog is pressed and tells the scene's view
 * model to clear the history; it does not check which button fired.
 */
package info.zendetia.wcj.module.scanner.history;

import android.content.DialogInterface;

public final class ScannerHistoryClearConfirmListener implements DialogInterface.OnClickListener {
	public final ScannerHistoryScene scene;

	public ScannerHistoryClearConfirmListener(ScannerHistoryScene scene) {
		this.scene = scene;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		scene.viewModel.clearHistory();
	}
}
