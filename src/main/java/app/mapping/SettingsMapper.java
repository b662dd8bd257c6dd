package app.mapping;

import android.util.Pair;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Maps a like event of the user store (liked ids, disliked ids) to the liked ids: the product screen rebuilds its
 * list on each.
 */
public final class SettingsMapper {
    public static final Function<Pair<List<Integer>, List<Integer>>, List<Integer>> SETTINGS_TO_DIETS = pair -> pair.first;

    private SettingsMapper() {
    }
}
