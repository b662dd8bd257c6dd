package app.zone;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import zonerules.TzdbRulesProvider;
import zonerules.ZoneRulesLoader;
import zonerules.ZoneRulesRegistry;

/**
 * Loads time-zone rules from a bundled asset and registers them with ZoneRulesRegistry.
 */
public final class TzdbLoader extends ZoneRulesLoader {
    public final Context context;
    public final String assetPath = "org/threeten/bp/TZDB.dat";

    public TzdbLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void load() {
        InputStream is = null;
        String assetPath = this.assetPath;
        TzdbRulesProvider rulesProvider;
        try {
            AssetManager assetManager = context.getAssets();
            is = assetManager.open(assetPath);
            rulesProvider = new TzdbRulesProvider(is);
        } catch (IOException ex) {
            // A missing or unreadable asset is fatal, so register is reached only with a fully
            // built provider.
            throw new IllegalStateException(assetPath + " missing from assets", ex);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignore) {
                }
            }
        }
        ZoneRulesRegistry.register(rulesProvider);
    }
}
