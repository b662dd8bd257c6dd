/*
 * Shows a toast for each non-null error code: 1 for a rewarded ad load error and 2 for a show
 * error.
 */
package info.zendetia.wcj.module.store.productviews;

import androidx.lifecycle.Observer;

import info.zendetia.wcj.R;

public final class ErrorObserver implements Observer {

    public final BuyProductViewsScene scene;

    public ErrorObserver(BuyProductViewsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object o) {
        Integer errorCode = (Integer) o;
        if (errorCode != null) {
            if (errorCode == 1) {
                scene.showToast(R.string.error_rewarded_ad_load);
            } else if (errorCode == 2) {
                scene.showToast(R.string.error_rewarded_ad_show);
            }

            // Resetting to null keeps the code from being shown again when LiveData redelivers its
            // last value; that null is then skipped.
            scene.viewModel.clearError();
        }
    }

}
