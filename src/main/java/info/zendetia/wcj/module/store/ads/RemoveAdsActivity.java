/*
 * Screen offering ad removal under the screen name "Sklep - reklamy". It is a top-level scene
 * rather than a sub scene, and it marks the user data dirty once created; RemoveAdsClickListener
 * reads its navigator provider.
 */
package info.zendetia.wcj.module.store.ads;

import mvp.SceneView;
import android.os.Bundle;

import databinding.RemoveAdsBinding;
import info.zendetia.food.data.user.UserActions;
import javax.inject.Provider;
import mvp.Navigator;
import app.ui.BaseScene2;

public class RemoveAdsActivity extends BaseScene2<RemoveAdsBinding, SceneView<RemoveAdsBinding>> implements RemoveAdsComponent {

    public UserActions userManager;

    public Provider<Navigator> eventsProvider;

    @Override
    public final String getScreenName() {
        return "Sklep - reklamy";
    }

    @Override
    public final boolean isSubScene() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base screen setup finishes before the user object is
        // marked.
        userManager.markDirty();
    }
}
