package info.zendetia.wcj.module.scanner.scanner;

import android.text.TextUtils;

import androidx.lifecycle.s_2;

import app.catalog.ProductCache;
import disposal.Releasable;
import app.product.ProductArguments;
import app.scheduling.CallbackAdapter;
import search.SearchObserver;
import app.ui.BaseLayer;

import info.zendetia.food.data.user.UserDao;

/**
 * Interface getters return differently named fields; for example, getLoading gives messageCode and
 * getNavigationEvent gives busy. Callers depend on these exact pairings, so go by the return line.
 */
public final class ScannerViewModel2 extends BaseLayer implements ScannerViewModel {
    public final ProductCache productRepository;
    public final UserDao userRepository;
    public final s_2<Boolean> loading;
    public final s_2<Boolean> cameraActive;
    public final s_2<Integer> messageCode;
    public final s_2<String> barcode;
    public final s_2<Boolean> torchOn;
    public final s_2<Boolean> busy;
    public final s_2<Boolean> enabled;
    public final s_2<Integer> notFoundEvent;
    public final s_2<String> searchQuery;
    public final s_2<ProductArguments> productResult;
    public final CallbackAdapter barcodeObserver;
    public final SearchObserver searchObserver;

    public ScannerViewModel2(final ProductCache productRepository,
                             final UserDao userRepository) {
        super();
        this.productRepository = productRepository;
        this.userRepository = userRepository;
        this.loading = new s_2<>();
        this.cameraActive = new s_2<>();
        this.messageCode = new s_2<>();
        this.barcode = new s_2<>();
        this.torchOn = new s_2<>();
        // busy and enabled start as false; the other holders have no value until first set.
        this.busy = new s_2<>(false);
        this.enabled = new s_2<>(false);
        this.notFoundEvent = new s_2<>();
        this.searchQuery = new s_2<>();
        this.productResult = new s_2<>();
        this.barcodeObserver = new CallbackAdapter(8, this);
        this.searchObserver = new SearchObserver(5, this);
        // Only productRepository is registered in releasables; userRepository is not.
        final Releasable[] releasables = {productRepository};
        this.releasables.addAll(releasables);
        // These two observers are attached here and detached in onCleared; the pairs must stay
        // matched.
        this.barcode.f(this.barcodeObserver);
        this.searchQuery.f(this.searchObserver);
    }

    @Override
    public final void cancelScan() {
        s_2 result = this.getStatusMessage();
        result.j(null);
    }

    @Override
    public final s_2 getCameraAvailable() {
        return this.barcode;
    }

    @Override
    public final s_2 getCameraRunning() {
        return this.loading;
    }

    @Override
    public final s_2 getDialogState() {
        return this.searchQuery;
    }

    @Override
    public final s_2 getErrorState() {
        return this.cameraActive;
    }

    @Override
    public final s_2 getLoading() {
        return this.messageCode;
    }

    @Override
    public final s_2 getMessage() {
        return this.productResult;
    }

    @Override
    public final s_2 getNavigationEvent() {
        return this.busy;
    }

    @Override
    public final s_2 getPermissionState() {
        return this.torchOn;
    }

    @Override
    public final s_2 getSearchResult() {
        return this.enabled;
    }

    @Override
    public final s_2 getStatusMessage() {
        return this.notFoundEvent;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Detached after super.onCleared, matching the two attachments made in the constructor.
        this.barcode.i(this.barcodeObserver);
        this.searchQuery.i(this.searchObserver);
    }

    @Override
    public final void resetScan() {
        this.torchOn.j(false);
    }

    @Override
    public final void retryCamera() {
        this.productResult.j(null);
    }

    @Override
    public final void setCameraAvailable(boolean available) {
        this.loading.j(available);
    }

    @Override
    public final void setPermissionGranted(boolean granted) {
        this.cameraActive.j(granted);
    }

    @Override
    public final void setViewState(int i) {
        this.messageCode.j(i);
    }

    /**
     * 0 is the idle message code; ScannerErrorObserver shows nothing for it and does not call
     * stopScan again.
     */
    @Override
    public final void stopScan() {
        this.messageCode.j(0);
    }

    @Override
    public final void submitBarcode(String query) {
        s_2 result = this.barcode;
        result.j(query);
    }

    @Override
    public final void submitQuery(String query) {
        // isDigitsOnly is true for an empty string, so "" is sent as a barcode rather than a
        // search. A null query throws.
        if (TextUtils.isDigitsOnly(query)) {
            this.submitBarcode(query);
        } else {
            s_2 result = this.searchQuery;
            result.j(query);
        }
    }
}
