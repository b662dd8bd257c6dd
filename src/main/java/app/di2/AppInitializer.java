/*
 * Handles the ads SDK's initialization-complete callback by comparing App.ZERO with zero; neither
 * result runs any code, and the status argument is not read.
 */
package app.di2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import info.zendetia.wcj.app.App;

/**
 * {@link OnInitializationCompleteListener} that only reads {@link App#ZERO}.
 */
public final class AppInitializer implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        if (App.ZERO != 0)          {}
    }

}
