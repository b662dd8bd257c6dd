// Stand-in for me.dm7.barcodescanner.zbar.ZBarScannerView of barcodescanner-zbar (dm77 1.9.x, not served by the
// registry): the camera view that decodes barcodes with ZBar. There is no camera here: a test (or the start
// command) hands a code to deliverBarcode, and the running view passes it to its result handler the way the
// library does after decoding a frame (the handler is dropped until resumeCameraPreview sets it again).
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.BarcodeScannerView;

public class ZBarScannerView extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private static ZBarScannerView running;
    private ResultHandler mResultHandler;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    @Override
    public void startCamera() {
        super.startCamera();
        running = this;
    }

    @Override
    public void stopCamera() {
        super.stopCamera();
        if (running == this) {
            running = null;
        }
    }

    /**
     * Test hook: the view whose camera runs hands contents to its result handler as a decoded
     * barcode. Returns false when no camera runs or the preview waits for resumeCameraPreview.
     */
    public static boolean deliverBarcode(String contents) {
        ZBarScannerView view = running;
        if (view == null || view.mResultHandler == null) {
            return false;
        }
        Result result = new Result();
        result.setContents(contents);
        ResultHandler handler = view.mResultHandler;
        view.mResultHandler = null;
        handler.handleResult(result);
        return true;
    }
}
