/*
 * Marker view type for the history screen; it adds no members to MvpView.
 */
package info.zendetia.wcj.module.scanner.history;

import mvp.MvpView;

public interface ScannerHistoryView extends MvpView {
}
