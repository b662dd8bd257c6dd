package info.zendetia.wcj.module.scanner.scanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.h0_2;
import androidx.fragment.app.z_2;

import databinding.ScannerSceneBinding;
import info.zendetia.wcj.module.scanner.edit.EditArguments;
import info.zendetia.wcj.module.scanner.edit.EditResult;
import interactor.PurchaseHandler;
import messages.MessageObserver;
import mvp.ArgumentInjector;
import mvp.Injector;
import app.product.ProductArguments;
import ui.BaseFragment;

/**
 * Checks for a camera and the camera permission on every g0 call and forwards the outcome to the
 * view model.
 */
public class ScannerFragment
        extends BaseFragment<ScannerSceneBinding, Object>
        implements ScannerView {

    public de.a_2<ArgumentInjector<EditArguments>> editInjector;
    public de.a_2<ArgumentInjector<ProductArguments>> historyInjector;
    public de.a_2<Injector> fragmentInjector;
    public de.a_2<Injector> sceneInjector;
    public ScannerViewModel viewModel;

    public static final int INITIAL_VALUE = 0;

    @Override
    public final void i0(View view, Bundle savedInstanceState) {
        super.i0(view, savedInstanceState);
        viewModel.getPermissionState().e(H(), new PurchaseHandler(1, this));
        viewModel.getMessage().e(H(), new MessageObserver(4, this));
    }
    @Override
    public final void U(int requestCode, int resultCode, Intent data) {
        super.U(requestCode, resultCode, data);

        // Only OK results that carry data are handled; all others are dropped without notice.
        if (resultCode != Activity.RESULT_OK || data == null) return;

        // Only request 1003 is handled. A result without a "query" extra submits nothing.
        if (requestCode == 1003) {
            Bundle extras = data.getExtras();
            EditResult result;
            if (extras == null || !extras.containsKey("query")) {
                result = null;
            } else {
                String query = extras.getString("query", "");
                if (query == null) {
                    throw new NullPointerException("Null query");
                }
                result = new EditResult(query);
            }

            if (result != null) {
                viewModel.submitQuery(result.query);
            }
        }
    }
    @Override
    public final void d0(int requestCode, String[] permissions, int[] grantResults) {
        // 1001 must match the code queued in requestCameraPermission. Only the first permission is
        // checked, since only CAMERA is requested.
        if (requestCode == 1001) {
            if (permissions.length > 0 &&
                    permissions[0].contentEquals(Manifest.permission.CAMERA)) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    final z_2 host = N;
                    // With no host, a denial always leads to state 3.
                    final boolean prompt = host != null && host.q();
                    if (prompt) viewModel.setViewState(2);
                    else  viewModel.setViewState(3);
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    viewModel.setPermissionGranted(true);
            }
        }
    }
    @Override
    public final void g0() {
        Y = true;

        // Without any camera, the state is set to 1 and no permission request is made.
        final boolean cameraAvailable = Camera.getNumberOfCameras() > 0;
        viewModel.setCameraAvailable(cameraAvailable);

        if (cameraAvailable) {
            boolean hasPermission =
                    f0.a_2.a(
                            m0(), Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED;

            viewModel.setPermissionGranted(hasPermission);

            // The permission is requested again on every g0 call while it is not granted.
            if (!hasPermission) requestCameraPermission();
        } else viewModel.setViewState(1);
    }
    public final void requestCameraPermission() {
        String[] permissions = { Manifest.permission.CAMERA };
        // Must only be called while attached; otherwise it throws IllegalStateException.
        if (N == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        h0_2 fragmentManager = y();
        // When fragmentManager.C is null, nothing is requested and d0 never receives a result.
        if (fragmentManager.C != null) {
            // The code 1001 queued here is what d0 checks for.
            h0_2.l_2 launchedRequest = new h0_2.l_2(1001, z);
            fragmentManager.D.addLast(launchedRequest);
            fragmentManager.C.a(permissions);
        }
    }
    @Override
    public final int getMenuResId() {
        return info.zendetia.wcj.R.style.Theme_App_Main_Light;
    }
    @Override
    public final String getScreenName() {
        return "Skaner";
    }
}
