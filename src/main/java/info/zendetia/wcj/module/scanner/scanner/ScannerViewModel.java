package info.zendetia.wcj.module.scanner.scanner;

import androidx.lifecycle.s_2;

import mvp.MvpViewModel;

public interface ScannerViewModel extends MvpViewModel {

	s_2 getMessage();

	s_2 getSearchResult();

	s_2 getPermissionState();

	s_2 getNavigationEvent();

	s_2 getStatusMessage();

	s_2 getDialogState();

	s_2 getCameraRunning();

	s_2 getCameraAvailable();

	s_2 getErrorState();

	s_2 getLoading();

    void cancelScan();

    void resetScan();

    void stopScan();

    void retryCamera();

	void setCameraAvailable(boolean cameraAvailable);

	void setPermissionGranted(boolean hasPermission);

	void submitBarcode(String value);

	/**
	 * ScannerFragment sends 1 when no camera exists, and 2 or 3 when the permission is denied.
	 */
	void setViewState(int state);

	void submitQuery(String result);
}
