/*
 * Handles a click by getting an object from the fragment's sceneInjector and calling execute on
 * it; the get call is repeated on every click.
 */
package info.zendetia.wcj.module.scanner.scanner;

import android.view.View;

public final class ScanHistoryClickListener implements View.OnClickListener {
    public final ScannerScene scene;

    public ScanHistoryClickListener(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onClick(final View v) {
        ((ScannerFragment) this.scene.view).sceneInjector.get().execute();
    }
}
