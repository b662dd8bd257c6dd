/*
 * Marker view type for the scanner screen; ScannerFragment implements it, and it adds nothing to
 * MvpView.
 */
package info.zendetia.wcj.module.scanner.scanner;

import mvp.MvpView;

public interface ScannerView extends MvpView {}
