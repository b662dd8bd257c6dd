/*
 * Holds a shared UTF-8 charset, resolved once when the class loads.
 */
package app.crypto;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset UTF8;

    static {
        Charset.forName("UTF-16");
        UTF8 = Charset.forName("UTF-8");
    }
}
