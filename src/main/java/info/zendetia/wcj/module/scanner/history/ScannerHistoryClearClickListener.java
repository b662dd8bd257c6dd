/*
 * Opens a confirmation dialog when the clear-history button is tapped. Only the positive button
 * clears the history, through ScannerHistoryClearConfirmListener; the negative button has no
 * listener and just closes the dialog.
 */
package info.zendetia.wcj.module.scanner.history;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import info.zendetia.wcj.R;

public final class ScannerHistoryClearClickListener implements View.OnClickListener {
	public final ScannerHistoryScene scene;

	public ScannerHistoryClearClickListener(ScannerHistoryScene scene) {
		this.scene = scene;
	}

	@Override
	public final void onClick(View v) {
		final ScannerHistoryScene scene = this.scene;

		final AlertDialog.Builder builder = new AlertDialog.Builder(scene.activity);
		builder.setMessage(R.string.label_clear_history_confirmation);
		builder.setPositiveButton(R.string.btn_clear_history, new ScannerHistoryClearConfirmListener(scene));
		builder.setNegativeButton(R.string.btn_cancel, null);
		builder.show();
	}
}
