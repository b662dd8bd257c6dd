/*
 * Values and actions shared by ScannerFragment and ScannerScene. The getters return raw
 * MutableLiveData, so each observer casts the value itself, as ScannerCameraStateObserver does to
 * Boolean.
 */
package info.zendetia.wcj.module.scanner.scanner;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface ScannerViewModel extends MvpViewModel {

	MutableLiveData getMessage();

	MutableLiveData getSearchResult();

	MutableLiveData getPermissionState();

	MutableLiveData getNavigationEvent();

	MutableLiveData getStatusMessage();

	MutableLiveData getDialogState();

	MutableLiveData getCameraRunning();

	MutableLiveData getCameraAvailable();

	MutableLiveData getErrorState();

	MutableLiveData getLoading();

    void cancelScan();

    void resetScan();

    void stopScan();

    void retryCamera();

	void setCameraAvailable(boolean cameraAvailable);

	void setPermissionGranted(boolean hasPermission);

	void submitBarcode(String value);

	/**
	 * ScannerFragment passes 1 when there is no camera, and 2 or 3 after a denied permission.
	 */
	void setViewState(int state);

	void submitQuery(String result);
}
