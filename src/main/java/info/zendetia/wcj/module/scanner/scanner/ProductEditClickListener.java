/*
 * Opens the edit screen for a code on a click. It takes the dialog-state text first, falls back to
 * the camera-available value, and wraps the result in EditArguments.
 */
package info.zendetia.wcj.module.scanner.scanner;

import android.text.TextUtils;
import android.view.View;

import info.zendetia.wcj.module.scanner.edit.EditArguments;

public final class ProductEditClickListener implements View.OnClickListener {
    public final ScannerScene scene;

    public ProductEditClickListener(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onClick(final View view) {
        final ScannerFragment fragment = (ScannerFragment) this.scene.view;
        // On ScannerViewModel2 these getters return the typed search query and the last submitted
        // barcode, so typed text wins over a scanned code.
        String value = (String) fragment.viewModel.getDialogState().getValue();

        if (TextUtils.isEmpty(value)) {
            value = (String) fragment.viewModel.getCameraAvailable().getValue();
        }

        // A null from both sources becomes an empty string, so EditArguments never gets null.
        final String gt = value == null ? "" : value;
        fragment.editInjector.get().open(new EditArguments(gt), 1003);
    }
}
