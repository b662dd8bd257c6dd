/*
 * Maps an Integer state to an alert. State 1 shows a no-camera message and 3 a permission-denied
 * message. State 2 shows an explanation whose OK button hands the scene to a retry listener, while
 * Cancel only closes. After any non-zero state, unknown ones included, it calls the view model's
 * stopScan, which on ScannerViewModel2 sets the message code back to 0.
 */
package info.zendetia.wcj.module.scanner.scanner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import info.zendetia.wcj.R;

public final class ScannerErrorObserver implements Observer {
    public final ScannerScene scene;

    public ScannerErrorObserver(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onChanged(final Object value) {
        final Integer state = (Integer) value;
        final ScannerScene scene = this.scene;
        final AppCompatActivity activity = scene.activity;

        // Buttons given a null listener only close the dialog.
        if (state == 1) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.error_no_camera);
            builder.setPositiveButton(R.string.btn_ok, null);
            builder.show();
        } else if (state == 3) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.error_camera_permission_denied);
            builder.setPositiveButton(R.string.btn_ok, null);
            builder.show();
        } else if (state == 2) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.camera_permission_info);
            builder.setPositiveButton(R.string.btn_ok, new ScannerPermissionRetryListener(scene));
            builder.setNegativeButton(R.string.btn_cancel, null);
            builder.show();
        }

        // State 0 is the value stopScan writes, and it is the only value that neither shows a
        // dialog nor stops the scan.
        if (state != 0) {
            scene.viewModel.stopScan();
        }
    }
}
