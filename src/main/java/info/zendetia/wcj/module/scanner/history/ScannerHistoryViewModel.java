/*
 * Contract the history scene and fragment use to read the history as display rows, select or clear
 * an entry and delete the history.
 */
package info.zendetia.wcj.module.scanner.history;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface ScannerHistoryViewModel extends MvpViewModel {

	void clearHistory();

	MutableLiveData getDisplayItems();

	void clearSelection();

	void selectEntry(int i);

	MutableLiveData getSelectedEntry();
}
