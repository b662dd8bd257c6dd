package mvp;

import android.os.Bundle;

/**
 * Arguments handed to the screen a {@link Navigator} opens, as a bundle.
 */
public interface NavigationArgs {

    Bundle toBundle();

    /** {@link #toBundle()} under the name the navigation items call it. */
    default Bundle getBundle() {
        return toBundle();
    }
}
