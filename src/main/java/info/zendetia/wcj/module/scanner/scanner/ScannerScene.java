/*
 * Drives the scanner screen. It binds the layout, observes the view model's values with its own
 * observer classes and wires the history, no-camera and edit buttons. setupScanner inflates the
 * camera view into layoutContent on demand, and releaseScanner removes it again and shows the
 * no-camera button. Each decoded barcode reaches the view model through handleResult.
 */
package info.zendetia.wcj.module.scanner.scanner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import databinding.ScannerSceneBinding;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

class ScannerScene extends AppScene
		implements ZBarScannerView.ResultHandler {

	/**
	 * Null while no camera view is inflated; setupScanner sets it, releaseScanner clears it, and
	 * the lifecycle hooks check it before use.
	 */
	public ZBarScannerView scannerView;
	public final ScannerView view;
	public final ScannerViewModel viewModel;

	public ScannerScene(ScannerFragment fragment, ScannerFragment view, ScannerViewModel viewModel) {
		super(fragment);
		this.view = view;
		this.viewModel = viewModel;
	}

	@Override
	public final void onBind() {
		final ScannerViewModel viewModel = this.viewModel;
		final ScannerView view = this.view;

		observeResult(viewModel, view);

		// Each observer is tied to the scene's lifecycle owner; a camera-running value of false
		// releases the scanner.
		viewModel.getCameraRunning()
				.observe(getLifecycleOwner(), new ScannerCameraStateObserver(this));
		viewModel.getErrorState()
				.observe(getLifecycleOwner(), new ScanStateObserver(this));
		viewModel.getLoading()
				.observe(getLifecycleOwner(), new ScannerErrorObserver(this));
		viewModel.getNavigationEvent()
				.observe(getLifecycleOwner(), new ScannerViewStateObserver(this));
		viewModel.getSearchResult()
				.observe(getLifecycleOwner(), new CameraResumeObserver(this));
		viewModel.getStatusMessage()
				.observe(getLifecycleOwner(), new ProductNotFoundObserver(this));
		((ScannerSceneBinding) presenter()).btnHistory.setOnClickListener(new ScanHistoryClickListener(this));
		((ScannerSceneBinding) presenter()).btnNoCamera.setOnClickListener(new CameraSwitchClickListener(this));
		((ScannerSceneBinding) presenter()).btnEdit.setOnClickListener(new ProductEditClickListener(this));
	}

	@Override
	public final void clearPresenter() {
		// This must run before presenter is nulled, because releaseScanner reads the binding.
		releaseScanner();
		presenter = null;
	}

	public final void releaseScanner() {
		((ScannerSceneBinding) presenter()).btnNoCamera.setVisibility(View.VISIBLE);

		if (scannerView != null) {
			// Flash is switched off before the camera stops, and the reference is cleared so the
			// next setupScanner inflates a fresh view.
			scannerView.setFlash(false);
			scannerView.stopCamera();
			scannerView = null;
		}

		// The flash button's listener is removed so the detached button no longer points at this
		// scene; then layoutContent is emptied.
		final Button button = ((ScannerSceneBinding) presenter()).layoutContent.findViewById(R.id.btnFlash);
		if (button != null)
			button.setOnClickListener(null);

		((ScannerSceneBinding) presenter()).layoutContent.removeAllViews();
	}

	public final void setupScanner() {
		// A camera view already in layoutContent is reused and nothing is inflated again, so
		// repeated calls add nothing.
		scannerView = ((ScannerSceneBinding) presenter()).layoutContent.findViewById(R.id.zBarScannerView);
		if (scannerView != null) return;

		((ScannerSceneBinding) presenter()).btnNoCamera.setVisibility(View.GONE);

		final Fragment fragment = this.fragment;
		final Activity activity = this.activity;
		LayoutInflater inflater;

		if (fragment != null) {
			inflater = fragment.getLayoutInflater();
		} else
			inflater = activity.getLayoutInflater();

		// The view is inflated with attachToRoot set to true, so the scanner layout is added
		// straight into layoutContent.
		inflater.inflate(
				R.layout.scanner_view_scanner, ((ScannerSceneBinding) presenter()).layoutContent, true
		);

		final Button button = ((ScannerSceneBinding) presenter()).layoutContent.findViewById(R.id.btnFlash);
		if (button != null)
			button.setOnClickListener(new FlashToggleClickListener(this));

		scannerView = ((ScannerSceneBinding) presenter()).layoutContent.findViewById(R.id.zBarScannerView);

		// A transparent mask with no laser and a zero border leaves a plain preview; the result
		// handler is set before startCamera so the first decode comes here.
		if (scannerView != null) {
			scannerView.setMaskColor(
					ContextCompat.getColor(activity, android.R.color.transparent)
			);
			scannerView.setLaserEnabled(false);
			scannerView.setBorderStrokeWidth(0);
			scannerView.setBorderLineLength(0);
			scannerView.setAutoFocus(true);
			scannerView.setResultHandler(this);
			scannerView.startCamera();
		}
	}

	@Override
	public final void onSceneStop() {
		// onSceneStop and onSceneStart only stop or restart an existing camera; they never inflate
		// or remove it.
		if (scannerView != null)
			scannerView.stopCamera();
	}

	@Override
	public final void handleResult(Result rawResult) {
		try {
			// Only a resumed scene submits the barcode. Otherwise the code is dropped and the
			// preview is resumed with this handler, so a later scan can still arrive. An
			// IllegalStateException from this path is swallowed.
			if (getLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
				viewModel.submitBarcode(rawResult.getContents());
			else if (scannerView != null)
				scannerView.resumeCameraPreview(this);
		} catch (IllegalStateException ignored) {}
	}

	@Override
	public final void onSceneStart() {
		if (scannerView != null)
			scannerView.startCamera();
	}

	@Override
	public final void onResume() {
		// Resuming re-arms decoding with this scene as the handler; with no camera view, nothing
		// happens.
		if (scannerView != null)
			scannerView.resumeCameraPreview(this);
	}

	@Override
	public final ScannerSceneBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
		View root = inflater.inflate(R.layout.scanner_scene_scanner, parent, false);
		// missingId names the first absent view; for example, a missing btnNoCamera fails after
		// btnEdit and btnHistory pass. layoutBottom, txtInfo and txtTitle are checked but not
		// kept, and the root is inflated against parent without being attached.
		int missingId = R.id.btnEdit;
		MaterialButton btnEdit = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnEdit);
		if (btnEdit != null) {
			missingId = R.id.btnHistory;
			ImageButton btnHistory = (ImageButton) ViewBindings.findChildViewById(root, R.id.btnHistory);
			if (btnHistory != null) {
				missingId = R.id.btnNoCamera;
				MaterialButton btnNoCamera = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnNoCamera);
				if (btnNoCamera != null) {
					missingId = R.id.layoutBottom;
					if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutBottom) != null) {
						missingId = R.id.layoutContent;
						FrameLayout layoutContent = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layoutContent);
						if (layoutContent != null) {
							missingId = R.id.layoutLoading;
							FrameLayout layoutLoading = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layoutLoading);
							if (layoutLoading != null) {
								missingId = R.id.txtInfo;
								if ((TextView) ViewBindings.findChildViewById(root, R.id.txtInfo) != null) {
									missingId = R.id.txtTitle;
									if ((TextView) ViewBindings.findChildViewById(root, R.id.txtTitle) != null) {
										return new ScannerSceneBinding((CoordinatorLayout) root, btnEdit, btnHistory,
												btnNoCamera, layoutContent, layoutLoading);
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
