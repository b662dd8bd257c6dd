// Stand-in for me.dm7.barcodescanner.core.BarcodeScannerView of barcodescanner-core (dm77 1.9.x, not served by
// the registry): the camera preview base view. Only the members the app calls; it draws nothing and opens no
// camera, it only keeps the state the app sets (camera running, flash).
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BarcodeScannerView extends FrameLayout {
    private boolean cameraRunning;
    private boolean flash;

    public BarcodeScannerView(Context context) {
        super(context);
    }

    public BarcodeScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void startCamera() {
        cameraRunning = true;
    }

    public void stopCamera() {
        cameraRunning = false;
        flash = false;
    }

    public boolean isCameraRunning() {
        return cameraRunning;
    }

    public void setFlash(boolean flag) {
        flash = flag && cameraRunning;
    }

    public boolean getFlash() {
        return flash;
    }

    public void toggleFlash() {
        setFlash(!flash);
    }

    public void setMaskColor(int maskColor) {
    }

    public void setLaserEnabled(boolean isLaserEnabled) {
    }

    public void setBorderStrokeWidth(int borderStrokeWidth) {
    }

    public void setBorderLineLength(int borderLineLength) {
    }

    public void setAutoFocus(boolean state) {
    }
}
