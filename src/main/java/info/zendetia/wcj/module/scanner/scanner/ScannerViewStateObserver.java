/*
 * Mirrors a Boolean busy value onto the scanner layout: the loading overlay shows while busy, and
 * the no-camera and edit buttons are disabled.
 */
package info.zendetia.wcj.module.scanner.scanner;

import androidx.lifecycle.Observer;

import databinding.ScannerSceneBinding;

import info.zendetia.core.architecture.BaseScene;

public final class ScannerViewStateObserver implements Observer {
    public final ScannerScene scene;

    public ScannerViewStateObserver(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onChanged(final Object value) {
        final Boolean isBusy = (Boolean) value;
        final BaseScene scene = this.scene;
        // The scene's presenter is cast to ScannerSceneBinding on every access, so the presenter
        // must be that binding or a ClassCastException follows.
        final ScannerSceneBinding binding = (ScannerSceneBinding) scene.getPresenter();
        // 0 = visible, 8 = gone
        binding.layoutLoading.setVisibility(isBusy ? 0 : 8);
        ((ScannerSceneBinding) scene.getPresenter()).btnNoCamera.setEnabled(!isBusy);
        ((ScannerSceneBinding) scene.getPresenter()).btnEdit.setEnabled(!isBusy);
    }
}
