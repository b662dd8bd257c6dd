package aboutus;

/**
 * Host of the about-us scene; the scene needs nothing from it beyond being there.
 */
public interface AboutUsController {
}
