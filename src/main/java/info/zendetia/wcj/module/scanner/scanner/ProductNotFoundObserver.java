/*
 * Shows a not-found alert when an Integer live value becomes 1. Both the OK button and cancelling
 * the dialog by back or outside tap hand the scene to dismiss listeners.
 */
package info.zendetia.wcj.module.scanner.scanner;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import info.zendetia.wcj.R;

public final class ProductNotFoundObserver implements Observer {
    public final ScannerScene scene;

    public ProductNotFoundObserver(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onChanged(final Object value) {
        final Integer state = (Integer) value;
        final ScannerScene scene = this.scene;

        // Null and every value other than 1 are ignored. In ScannerViewModel2, a 404 and a typed
        // non-numeric query both set 1, and cancelScan resets the value to null.
        if (state != null && state == 1) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(scene.activity);
            builder.setMessage(R.string.error_product_not_found);
            builder.setPositiveButton(R.string.btn_ok, new ScannerDismissClickListener(scene));
            final ScannerDismissCancelListener cancelListener = new ScannerDismissCancelListener(scene);
            builder.setOnCancelListener(cancelListener);
            builder.show();
        }
    }
}
