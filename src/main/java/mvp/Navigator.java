package mvp;

/**
 * Opens a screen with the given arguments, optionally for a result.
 */
public interface Navigator {

    void navigate(NavigationArgs args);

    void navigateForResult(NavigationArgs args, int requestCode);
}
