package app.mapping;

import info.zendetia.food.data.user.User;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Maps the saved user to its selected diets: the product screen rebuilds its list on each.
 */
public final class SettingsMapper {
    public static final Function<User, List<Integer>> SETTINGS_TO_DIETS = User::getSelectedDiets;

    private SettingsMapper() {
    }
}
