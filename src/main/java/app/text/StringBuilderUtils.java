package app.text;

/**
 * Helpers for finishing generated toString texts.
 */
public final class StringBuilderUtils {

    /**
     * Appends value and then suffix to builder and returns the whole text.
     */
    public static String finish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    private StringBuilderUtils() {
    }
}
