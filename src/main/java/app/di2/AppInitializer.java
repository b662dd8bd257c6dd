package app.di2;

import info.zendetia.wcj.app.App;
import startup.Initializer;

/**
 * {@link Initializer} that only reads {@link App#ZERO}.
 */
public final class AppInitializer implements Initializer {

    @Override
    public void initialize() {
        // The branch is empty, so whatever App.ZERO holds, nothing else happens.
        if (App.ZERO != 0)          {}
    }

}
