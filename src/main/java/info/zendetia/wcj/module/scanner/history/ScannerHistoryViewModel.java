package info.zendetia.wcj.module.scanner.history;

import androidx.lifecycle.s_2;

import mvp.MvpViewModel;

public interface ScannerHistoryViewModel extends MvpViewModel {

	/**
	 * Asks for every history row to be deleted.
	 */
	void clearHistory();

	s_2 getDisplayItems();

	void clearSelection();

	void selectEntry(int i);

	s_2 getSelectedEntry();
}
