package mvp;

/**
 * Opens a screen with the given arguments, optionally for a result.
 */
public interface Navigator {

    void navigate(NavigationArgs args);

    void navigateForResult(NavigationArgs args, int requestCode);

    /** {@link #navigate} under the names the first commit's screens call it by. */
    default void launch(NavigationArgs args) {
        navigate(args);
    }

    default void post(NavigationArgs args) {
        navigate(args);
    }

    default void send(NavigationArgs args) {
        navigate(args);
    }

    default void emit(NavigationArgs args) {
        navigate(args);
    }

    default void open(NavigationArgs args, int requestCode) {
        navigateForResult(args, requestCode);
    }
}
