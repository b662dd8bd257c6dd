package info.zendetia.wcj.module.scanner.scanner;

import androidx.lifecycle.t_2;

import info.zendetia.wcj.R;

public final class ScannerErrorObserver implements t_2 {
    public final ScannerScene scene;

    public ScannerErrorObserver(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void e(final Object value) {
        final Integer state = (Integer) value;
        final ScannerScene scene = this.scene;
        final androidx.appcompat.app.c_2 activity = scene.activity;

        // States 1 and 3 show an OK-only message. State 2 explains the permission and offers a
        // retry, plus a cancel button with no listener.
        if (state == 1) {
            final androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
            builder.b(R.string.error_no_camera);
            builder.c(R.string.btn_ok, null);
            builder.d();
        } else if (state == 3) {
            final androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
            builder.b(R.string.error_camera_permission_denied);
            builder.c(R.string.btn_ok, null);
            builder.d();
        } else if (state == 2) {
            final androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
            builder.b(R.string.camera_permission_info);
            builder.c(R.string.btn_ok, new ScannerPermissionRetryListener(scene));
            builder.a.i = builder.a.a.getText(R.string.btn_cancel);
            builder.a.j = null;
            builder.d();
        }

        // Any non-zero state is reset through stopScan, which sets 0 in ScannerViewModel2, so each
        // dialog fires once. 0 shows nothing.
        if (state != 0) {
            scene.viewModel.stopScan();
        }
    }
}
