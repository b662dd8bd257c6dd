/*
 * Builds a ScannerScene by passing the fragment, the presenter fragment and the view model to its
 * constructor in that order, with no checks.
 */
package info.zendetia.wcj.module.scanner.scanner;

import app.inject.TypedProvider;

public final class ScannerSceneFactory {
    public static ScannerScene create(final ScannerFragment fragment,
                                      final ScannerFragment presenter,
                                      final ScannerViewModel viewModel) {
        return new ScannerScene(fragment, presenter, viewModel);
    }
}
