/*
 * Hosts the barcode scanner screen and handles the parts that need the fragment: camera
 * permission, activity results and navigation. onResume checks for a camera and the permission,
 * reports both to the view model and asks for the permission when it is not granted; the
 * permission result becomes a view state or a grant. Results with request code 1003 pass the
 * returned query to submitQuery. Two observers open the buy-views prompt or the product screen
 * from view-model values.
 */
package info.zendetia.wcj.module.scanner.scanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import databinding.ScannerSceneBinding;
import info.zendetia.wcj.module.scanner.edit.EditArguments;
import info.zendetia.wcj.module.scanner.edit.EditResult;
import javax.inject.Provider;
import mvp.Action;
import mvp.Navigator;
import mvp.SceneView;
import app.product.ProductArguments;
import app.ui.BaseFragment;

public class ScannerFragment
        extends BaseFragment<ScannerSceneBinding, SceneView<ScannerSceneBinding>>
        implements ScannerView {

    public Provider<Navigator> editInjector;
    /**
     * Despite its name, this navigator is the one that opens the product screen with the found
     * product's arguments.
     */
    public Provider<Navigator> historyInjector;
    public Provider<Action> fragmentInjector;
    public Provider<Action> sceneInjector;
    public ScannerViewModel viewModel;

    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No product view left (R8's merged PurchaseHandler kind 1, restored here as a lambda): the
        // buy-views prompt opens and the flag is reset. A null value fails on unboxing.
        viewModel.getPermissionState().observe(getViewLifecycleOwner(), noViewsLeft -> {
            if ((Boolean) noViewsLeft) {
                fragmentInjector.get().execute();
                viewModel.resetScan();
            }
        });
        // A found product (the lambda R8 merged into MessageObserver kind 4) is cleared and opened
        // on the product screen.
        viewModel.getMessage().observe(getViewLifecycleOwner(), arguments -> {
            // Null values are skipped, so only a non-null value leads to navigation.
            if (arguments != null) {
                viewModel.retryCamera();
                historyInjector.get().navigate((ProductArguments) arguments);
            }
        });
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return;

        if (requestCode == 1003) {
            Bundle extras = data.getExtras();
            EditResult result;
            // A result without the query extra yields no EditResult and nothing is submitted;
            // extras holding query "milk" lead to submitQuery("milk").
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
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1001 is the code that requestCameraPermission uses; only the first requested permission
        // and its first grant result are read.
        if (requestCode == 1001) {
            if (permissions.length > 0 &&
                    permissions[0].contentEquals(Manifest.permission.CAMERA)) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    final Object host = getHost();
                    // The rationale check needs an attached host. When the fragment is detached,
                    // or the platform says no rationale should be shown (as after the user chose
                    // never to be asked again), the state is 3; otherwise it is 2.
                    final boolean prompt = host != null && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                    if (prompt) viewModel.setViewState(2);
                    else  viewModel.setViewState(3);
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    viewModel.setPermissionGranted(true);
            }
        }
    }
    @Override
    public final void onResume() {
        super.onResume();

        // This is checked again on every resume, so a permission granted in system settings is
        // seen on return. With no camera at all, the permission is neither reported nor requested
        // and the state becomes 1.
        final boolean cameraAvailable = Camera.getNumberOfCameras() > 0;
        viewModel.setCameraAvailable(cameraAvailable);

        if (cameraAvailable) {
            boolean hasPermission =
                    ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED;

            viewModel.setPermissionGranted(hasPermission);

            if (!hasPermission) requestCameraPermission();
        } else viewModel.setViewState(1);
    }
    public final void requestCameraPermission() {
        String[] permissions = { Manifest.permission.CAMERA };
        // requestPermissions needs an attached host, so a detached fragment throws here, with the
        // fragment named in the message.
        if (getHost() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        requestPermissions(permissions, 1001);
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
