/*
 * Serves as a function object whose behaviour depends on kind. With kind 0, apply reads column 0
 * of every cursor row as a blob and joins the blobs into one array. With any other kind, apply
 * passes a list to Observable.combine. Separately, resolve reports the device form factor from its
 * system features.
 */
package app.database;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;

import app.library.LibraryVersionComponent;
import app.rx.Observable;
import app.rx.functions.RxMapper;

import java.util.ArrayList;
import java.util.List;

public final class BlobConcatenator implements SqliteEventStore.DbFunction, LibraryVersionComponent.VersionResolver, RxMapper {

  /**
   * Selects the branch of apply: 0 concatenates cursor blobs, and any other value combines a list.
   */
  public final int kind;

  public BlobConcatenator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object input) {
    switch (kind) {
      case 0:
        Cursor queryResult = (Cursor) input;
        ArrayList<byte[]> blobs = new ArrayList<>();
        int totalLength = 0;
        // Uses two passes: it first collects the blobs and sums their lengths so the result is
        // allocated once. For example, blobs of 3 and 5 bytes give an 8-byte array, with the
        // second blob copied at offset 3. An empty cursor yields a zero-length array.
        while (queryResult.moveToNext()) {
          byte[] blob = queryResult.getBlob(0);
          blobs.add(blob);
          totalLength += blob.length;
        }
        byte[] allBytes = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < blobs.size(); i++) {
          byte[] blob = blobs.get(i);
          System.arraycopy(blob, 0, allBytes, offset, blob.length);
          offset += blob.length;
        }
        return allBytes;
      default:
        return Observable.combine((List) input);
    }
  }

  @Override
  public String resolve(Context context) {
    PackageManager pm = context.getPackageManager();
    String platformType = "";
    // The checks run in order and the first match wins, so a device reporting both television and
    // watch features resolves to "tv". When no feature matches, the empty string is returned.
    if (pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
      platformType = "tv";
    } else if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
      platformType = "watch";
    } else if (pm.hasSystemFeature("android.hardware.type.automotive")) {
      platformType = "auto";
    } else if (pm.hasSystemFeature("android.hardware.type.embedded")) {
      platformType = "embedded";
    }
    return platformType;
  }

}
