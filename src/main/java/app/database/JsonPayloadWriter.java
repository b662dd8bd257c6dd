/*
 * Works according to kind. With 0, apply maps a cursor to the long in column 0 of its first row,
 * or to null when the cursor has no rows. With any other value, apply serializes a JsonRoot
 * through the shared JsonCodec writer and returns the text as UTF-8 bytes.
 */
package app.database;

import android.database.Cursor;

import app.encoding.EncodingCallback;
import app.json.JsonCodec;
import app.report.JsonRoot;
import app.rx.functions.RxCallback;

import identity.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class JsonPayloadWriter implements SqliteEventStore.DbFunction, EncodingCallback, RxCallback {

  public final int kind;

  public JsonPayloadWriter(int kind) {
    this.kind = kind;
  }

  @Override
  public void accept(Object obj) {
    Throwable throwable = (Throwable) obj;
  }

  @Override
  public Object apply(Object o) {
    switch (kind) {
      case 0:
        Cursor queryResult0 = (Cursor) o;
        return (!queryResult0.moveToNext()) ? null : Long.valueOf(queryResult0.getLong(0));
      default:
        Charset charset = Charset.forName("UTF-8");
        JsonRoot jsonRoot = (JsonRoot) o;
        JsonWriter eventEncoder = JsonCodec.writer;
        // The JSON is built in memory as text first and only then converted to bytes, so the
        // charset applies to the whole output at once.
        StringWriter stringWriter = new StringWriter();
        try {
          eventEncoder.write(jsonRoot, stringWriter);
        } catch (IOException e) {
        }
        return stringWriter.toString().getBytes(charset);
    }
  }
}
