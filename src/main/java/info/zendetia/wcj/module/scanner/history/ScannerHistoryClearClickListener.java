package info.zendetia.wcj.module.scanner.history;

import android.view.View;

import androidx.appcompat.app.AlertController;

import info.zendetia.wcj.R;

/**
 * Only shows a confirmation dialog. History is cleared only from its confirm button, through
 * ScannerHistoryClearConfirmListener.
 */
public final class ScannerHistoryClearClickListener implements View.OnClickListener {
	public final ScannerHistoryScene scene;

	public ScannerHistoryClearClickListener(ScannerHistoryScene scene) {
		this.scene = scene;
	}

	@Override
	public final void onClick(View v) {
		final ScannerHistoryScene scene = this.scene;

		final androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(scene.activity);
		builder.b(R.string.label_clear_history_confirmation);
		builder.c(R.string.btn_clear_history, new ScannerHistoryClearConfirmListener(scene));
		final AlertController.b_2 params = builder.a;
		params.i = params.a.getText(R.string.btn_cancel);
		params.j = null;
		builder.d();
	}
}
