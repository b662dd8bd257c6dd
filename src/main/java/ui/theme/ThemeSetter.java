package ui.theme;

/**
 * Applies a theme resource to the screen that hosts a fragment.
 */
public interface ThemeSetter {

    void applyTheme(int themeId);

    /** {@link #applyTheme} under the name the base fragment calls it by. */
    default void setTheme(int themeId) {
        applyTheme(themeId);
    }
}
