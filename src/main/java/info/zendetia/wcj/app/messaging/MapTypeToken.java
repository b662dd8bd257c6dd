/*
 * Captures Map<String, String> as a type Gson can use at runtime.
 */
package info.zendetia.wcj.app.messaging;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class MapTypeToken extends TypeToken<Map<String, String>> {}
