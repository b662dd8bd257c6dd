package info.zendetia.wcj.module.store.diets;

import android.os.Bundle;

import mvp.NavigationArgs;

/**
 * Arguments of the buy-diets screen: type 1 (diet quantity limit reached) or 2 (diet change time
 * limit), as the bundle's "type".
 */
public final class DietsArgs implements NavigationArgs {

    public final int type;

    public DietsArgs(int type) {
        this.type = type;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }
}
