/*
 * Holds the scanner screen's state as LiveData and runs product lookups by code. Input enters
 * through submitQuery: all-digit text goes to the barcode stream and anything else to the search
 * stream, each watched by a forever-observer. The barcode observer starts a ProductGtinRequest,
 * and ProductRequestCallback later writes busy, enabled, notFoundEvent or productResult. The
 * interface's getters and setters map onto these fields under other names; for example,
 * getStatusMessage returns notFoundEvent.
 */
package info.zendetia.wcj.module.scanner.scanner;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.catalog.ProductCache;
import io.reactivex.disposables.Disposable;
import app.product.ProductArguments;
import app.catalog.ProductDetailObserver;
import info.zendetia.wcj.api.request.ProductGtinRequest;
import app.ui.BaseLayer;

import info.zendetia.food.data.user.UserDao;

public final class ScannerViewModel2 extends BaseLayer implements ScannerViewModel {
    public final ProductCache productRepository;
    public final UserDao userRepository;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> cameraActive;
    public final MutableLiveData<Integer> messageCode;
    public final MutableLiveData<String> barcode;
    public final MutableLiveData<Boolean> torchOn;
    public final MutableLiveData<Boolean> busy;
    public final MutableLiveData<Boolean> enabled;
    /**
     * A non-null value blocks lookups in barcodeObserver until cancelScan sets it back to null.
     */
    public final MutableLiveData<Integer> notFoundEvent;
    public final MutableLiveData<String> searchQuery;
    public final MutableLiveData<ProductArguments> productResult;
    /**
     * These are kept as fields so onCleared can remove the same instances that observeForever
     * registered.
     */
    public final Observer<String> barcodeObserver;
    public final Observer<String> searchObserver;

    public ScannerViewModel2(final ProductCache productRepository,
                             final UserDao userRepository) {
        super();
        this.productRepository = productRepository;
        this.userRepository = userRepository;
        this.loading = new MutableLiveData<>();
        this.cameraActive = new MutableLiveData<>();
        this.messageCode = new MutableLiveData<>();
        this.barcode = new MutableLiveData<>();
        this.torchOn = new MutableLiveData<>();
        // busy and enabled start at false, so the scan controls begin disabled until the first
        // code has been handled.
        this.busy = new MutableLiveData<>(false);
        this.enabled = new MutableLiveData<>(false);
        this.notFoundEvent = new MutableLiveData<>();
        this.searchQuery = new MutableLiveData<>();
        this.productResult = new MutableLiveData<>();
        // Each scanned or typed code (R8's merged CallbackAdapter kind 8, restored here as a lambda).
        this.barcodeObserver = str -> {
            // Look the scanned code up unless a lookup is already running; otherwise scanning is enabled again.
            if (str != null && str.length() != 0) {
                // While a not-found value is pending, a new code starts no lookup and only
                // re-enables scanning.
                if (this.notFoundEvent.getValue() == null) {
                    // A request running on either the production or the backup channel also
                    // blocks, so no overlapping lookup is started from here.
                    if (!(productRepository.getProduction().inProgress || productRepository.getBackup().inProgress)) {
                        // Only scans that lead to a request are recorded: the monthly free views are topped up first.
                        userRepository.reset2();
                        this.busy.setValue(Boolean.TRUE);
                        ProductGtinRequest request = new ProductGtinRequest(str);
                        productRepository.getProduction().execute(request,
                                new ProductDetailObserver(new ProductRequestCallback(this), productRepository, request));
                        // The return skips the enabled update below; the callback sets enabled
                        // when the request ends.
                        return;
                    }
                }
            }
            // An empty code, a code that arrives while notFoundEvent is 1, and a code that arrives
            // during a running request all end here.
            this.enabled.setValue(Boolean.TRUE);
        };
        // A typed text that is not a barcode (the lambda R8 merged into SearchObserver kind 5, whose
        // body is lost): products are looked up by code only, so it is reported as not found.
        this.searchObserver = query -> {
            if (query != null && query.length() != 0) {
                this.notFoundEvent.setValue(1);
            }
        };
        final Disposable[] releasables = {productRepository};
        this.disposables.addAll(releasables);
        // observeForever has no lifecycle owner, so these registrations last until onCleared
        // removes them.
        this.barcode.observeForever(this.barcodeObserver);
        this.searchQuery.observeForever(this.searchObserver);
    }

    @Override
    public final void cancelScan() {
        // Clearing notFoundEvent to null is what re-opens lookups in barcodeObserver after a
        // not-found.
        MutableLiveData result = this.getStatusMessage();
        result.setValue(null);
    }

    @Override
    public final MutableLiveData getCameraAvailable() {
        return this.barcode;
    }

    @Override
    public final MutableLiveData getCameraRunning() {
        return this.loading;
    }

    @Override
    public final MutableLiveData getDialogState() {
        return this.searchQuery;
    }

    @Override
    public final MutableLiveData getErrorState() {
        return this.cameraActive;
    }

    @Override
    public final MutableLiveData getLoading() {
        return this.messageCode;
    }

    @Override
    public final MutableLiveData getMessage() {
        // productResult is filled by a successful lookup and cleared by retryCamera.
        return this.productResult;
    }

    @Override
    public final MutableLiveData getNavigationEvent() {
        return this.busy;
    }

    @Override
    public final MutableLiveData getPermissionState() {
        return this.torchOn;
    }

    @Override
    public final MutableLiveData getSearchResult() {
        return this.enabled;
    }

    @Override
    public final MutableLiveData getStatusMessage() {
        return this.notFoundEvent;
    }

    @Override
    public final void onCleared() {
        // The superclass clears first, and then both forever-observers are detached so neither
        // fires on a cleared view model.
        super.onCleared();
        this.barcode.removeObserver(this.barcodeObserver);
        this.searchQuery.removeObserver(this.searchObserver);
    }

    @Override
    public final void resetScan() {
        this.torchOn.setValue(false);
    }

    @Override
    public final void retryCamera() {
        this.productResult.setValue(null);
    }

    @Override
    public final void setCameraAvailable(boolean available) {
        this.loading.setValue(available);
    }

    @Override
    public final void setPermissionGranted(boolean granted) {
        this.cameraActive.setValue(granted);
    }

    @Override
    public final void setViewState(int i) {
        this.messageCode.setValue(i);
    }

    @Override
    public final void stopScan() {
        // ScannerErrorObserver treats 0 as the idle state, so writing it shows no dialog.
        this.messageCode.setValue(0);
    }

    @Override
    public final void submitBarcode(String query) {
        MutableLiveData result = this.barcode;
        // setValue delivers synchronously to barcodeObserver, so the lookup decision is made
        // inside this call, which must run on the main thread.
        result.setValue(query);
    }

    @Override
    public final void submitQuery(String query) {
        // For example, "12345" is all digits and goes to submitBarcode, while "milk" goes to
        // searchQuery, whose observer sets notFoundEvent to 1.
        if (TextUtils.isDigitsOnly(query)) {
            this.submitBarcode(query);
        } else {
            MutableLiveData result = this.searchQuery;
            result.setValue(query);
        }
    }
}
