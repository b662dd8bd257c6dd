package mvp;

/**
 * A step a screen can run, such as opening another screen.
 */
public interface Action {

    void execute();
}
