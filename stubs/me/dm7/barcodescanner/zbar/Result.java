// Stand-in for me.dm7.barcodescanner.zbar.Result of barcodescanner-zbar (dm77 1.9.x, not served by the
// registry): one decoded barcode. Only the members the app and the scanner stand-in use.
package me.dm7.barcodescanner.zbar;

public class Result {
    private String mContents;

    public void setContents(String contents) {
        mContents = contents;
    }

    public String getContents() {
        return mContents;
    }
}
