/*
 * Provider that builds a new ProductScene on every get call from a fragment, a scene view, a view
 * model, an image loader and a scene config, each taken from its stored provider. Unlike the
 * others, the config provider is handed to ib.c_2.a rather than called directly.
 */
package app.product;

import androidx.fragment.app.Fragment;

import app.image.ImageLoader;
import app.ui.provider.SceneComponentProvider;
import app.ui.provider.SceneConfig;

import info.zendetia.wcj.module.scanner.product.ProductScene;

public final class ProductSceneFactory implements ib.d_2 {

    public final de.a_2<ProductSceneView> viewProvider;
    public final de.a_2<ProductViewModel> viewModelProvider;
    public final de.a_2<Fragment> fragmentProvider;
    /**
     * Despite its name, this supplies an ImageLoader, which becomes the fourth ProductScene
     * argument.
     */
    public final de.a_2<ImageLoader> analyticsProvider;
    public final de.a_2<SceneConfig> configProvider;

    /**
     * Parameters arrive with the fragment first, matching the ProductScene argument order in get
     * rather than the order of the field declarations.
     */
    public ProductSceneFactory(
            final de.a_2<Fragment> fragmentProvider,
            final de.a_2<ProductSceneView> viewProvider,
            final de.a_2<ProductViewModel> viewModelProvider,
            final de.a_2<ImageLoader> analyticsProvider,
            final SceneComponentProvider configProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewProvider = viewProvider;
        this.viewModelProvider = viewModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return new ProductScene(
                this.fragmentProvider.get(),
                this.viewProvider.get(),
                this.viewModelProvider.get(),
                this.analyticsProvider.get(),
                ib.c_2.a(this.configProvider));
    }
}
