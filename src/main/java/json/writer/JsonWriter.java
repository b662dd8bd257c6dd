/*
 * Each call returns the writer, so calls can be chained, and any call may throw IOException.
 */
package json.writer;

import java.io.IOException;

public interface JsonWriter {

    JsonWriter name(String name) throws IOException;

    JsonWriter value(boolean value) throws IOException;

}
