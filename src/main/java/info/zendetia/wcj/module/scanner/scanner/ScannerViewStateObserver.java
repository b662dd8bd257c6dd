package info.zendetia.wcj.module.scanner.scanner;

import androidx.lifecycle.t_2;

import databinding.ScannerBinding;

import info.zendetia.core.architecture.BaseScene;

public final class ScannerViewStateObserver implements t_2 {
    public final ScannerScene scene;

    public ScannerViewStateObserver(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void e(final Object value) {
        // While busy, the progress view shows and the switch-camera and create-product buttons are
        // disabled until busy turns false again.
        final Boolean isBusy = (Boolean) value;
        final BaseScene scene = this.scene;
        final ScannerBinding binding = (ScannerBinding) scene.getBinding();
        // 0 = visible, 8 = gone
        binding.progressView.setVisibility(isBusy ? 0 : 8);
        ((ScannerBinding) scene.getBinding()).switchCameraButton.setEnabled(!isBusy);
        ((ScannerBinding) scene.getBinding()).createProductButton.setEnabled(!isBusy);
    }
}
