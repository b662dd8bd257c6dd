/*
 * Opens the asset through the context's AssetManager, parses it into a TzdbZoneRulesProvider, and
 * registers that provider only after the stream has been closed.
 */
package app.zone;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

/**
 * Loads time-zone rules from a bundled asset and registers them with ZoneRulesProvider.
 */
public final class TzdbLoader extends ZoneRulesInitializer {
    public final Context context;
    public final String assetPath = "org/threeten/bp/TZDB.dat";

    public TzdbLoader(Context context) {
        this.context = context;
    }

    @Override
    protected final void initializeProviders() {
        InputStream is = null;
        String assetPath = this.assetPath;
        TzdbZoneRulesProvider rulesProvider;
        try {
            AssetManager assetManager = context.getAssets();
            is = assetManager.open(assetPath);
            rulesProvider = new TzdbZoneRulesProvider(is);
        } catch (IOException ex) {
            // A missing or unreadable asset becomes IllegalStateException naming the path, so
            // initialization fails instead of going on with no zone rules.
            throw new IllegalStateException(assetPath + " missing from assets", ex);
        } finally {
            if (is != null) {
                try {
                    // A failure to close is ignored, since by then the rules provider has already
                    // been built or the load has already failed.
                    is.close();
                } catch (IOException ignore) {
                }
            }
        }
        ZoneRulesProvider.registerProvider(rulesProvider);
    }
}
