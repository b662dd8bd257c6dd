/*
 * Works according to kind. With 0, apply reports whether a cursor holds at least one row. With any
 * other value, apply encodes an EventProto with the EVENT proto encoder into a byte array. parse
 * delegates JSON reading to JsonCodec.read regardless of kind.
 */
package app.database;

import android.database.Cursor;
import android.util.JsonReader;

import app.encoding.EncodingCallback;
import app.json.JsonCodec;
import app.proto.EventProto;
import app.proto.encoding.ProtoEncoder;
import app.proto.registry.ProtoEncoders;
import app.rx.functions.RxCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ResultMapper implements SqliteEventStore.DbFunction, JsonCodec.Reader, EncodingCallback, RxCallback {
  public final int kind;

  public ResultMapper(int kind) {
    this.kind = kind;
  }
  @Override
  public Object parse(JsonReader reader) throws IOException {
    return JsonCodec.read(reader);
  }

  @Override
  public Object apply(Object input) {
    switch (kind) {
      case 0:
        Cursor queryResult = (Cursor) input;
        // getCount reads the row count without moving the cursor, so an empty result gives false
        // and the cursor position is left as it was.
        return (queryResult.getCount() > 0);
      default:
        EventProto event = (EventProto) input;
        final ProtoEncoder eventEncoder = ProtoEncoders.EVENT;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
          eventEncoder.encode(event, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        return byteArrayOutputStream.toByteArray();
    }
  }

  @Override
  public void accept(Object obj) {
    Throwable throwable = (Throwable) obj;
  }
}
