/*
 * Shows or hides the screen's info text from a Boolean LiveData value: true makes it VISIBLE and
 * false makes it GONE. DietsScene registers it on a distinctUntilChanged stream, so it runs only
 * when the value actually changes, and a null value would fail when unboxed.
 */
package info.zendetia.wcj.module.diets.list;

import android.view.View;

import androidx.lifecycle.Observer;

import databinding.DietsSceneBinding;
import info.zendetia.core.architecture.BaseScene;

public final class DietsLoadingObserver implements Observer {

    public final DietsScene scene;

    public DietsLoadingObserver(DietsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean showInfo = (Boolean) value;
        BaseScene scene = this.scene;
        if (showInfo) {
            ((DietsSceneBinding) scene.getPresenter()).txtInfo.setVisibility(View.VISIBLE);
        } else {
            ((DietsSceneBinding) scene.getPresenter()).txtInfo.setVisibility(View.GONE);
        }
    }
}
