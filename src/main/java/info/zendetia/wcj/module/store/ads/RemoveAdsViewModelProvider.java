/*
 * Stateless factory whose get returns a new RemoveAdsViewModelImpl on each call; InstanceHolder
 * keeps one shared factory.
 */
package info.zendetia.wcj.module.store.ads;

public final class RemoveAdsViewModelProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new RemoveAdsViewModelImpl();
    }

    public static final class InstanceHolder {

        public static final RemoveAdsViewModelProvider instance = new RemoveAdsViewModelProvider();

    }

}
