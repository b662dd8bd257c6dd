package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store over SharedPreferences. get returns the stored value, or the given default when
 * the key is absent; put writes String, Boolean, Integer, Long or Float values (null removes).
 */
public final class PreferenceStore {
    public static final String NAME = "preferences";

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(T defaultValue, String key) {
        final Object value = preferences.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    /**
     * Written with commit, so the value is on disk when this returns.
     */
    public void put(Object value, String key) {
        final SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            throw new IllegalArgumentException("Unsupported value type for " + key);
        }
        editor.commit();
    }
}
