/*
 * Navigation action built with the calling activity; its only override names RemoveAdsActivity as
 * the screen to open.
 */
package info.zendetia.wcj.module.store.ads;

import app.injection.NavigateAction;

public final class RemoveAdsActivityIntent extends NavigateAction {

    public RemoveAdsActivityIntent(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public final Class<?> getTargetClass() {
        return RemoveAdsActivity.class;
    }

}
