/*
 * Static factory for RemoveAdsScene that passes the activity both as the base activity and as the
 * component.
 */
package info.zendetia.wcj.module.store.ads;

/**
 * Factory for {@link RemoveAdsScene}
 */
public final class RemoveAdsSceneFactory {

    public static RemoveAdsScene newInstance(RemoveAdsActivity activity, RemoveAdsActivity component, RemoveAdsViewModel viewModel) {
        return new RemoveAdsScene(activity, component, viewModel);
    }

}
