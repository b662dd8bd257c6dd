package app.text;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Search form of a text: lower case, with diacritics removed (Polish letters included, so "Łódź"
 * becomes "lodz").
 */
public final class TextNormalizer {

    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        final String lower = text.toLowerCase(Locale.ROOT).replace('ł', 'l');
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
    }

    private TextNormalizer() {
    }
}
