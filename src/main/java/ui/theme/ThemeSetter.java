package ui.theme;

/**
 * Applies a theme resource to the screen that hosts a fragment.
 */
public interface ThemeSetter {

    void applyTheme(int themeId);
}
