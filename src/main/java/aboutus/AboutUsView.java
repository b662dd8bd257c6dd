package aboutus;

import layouts.AboutUsBinding;

import mvp.SceneView;

/**
 * The about-us screen's scene.
 */
public interface AboutUsView extends SceneView<AboutUsBinding> {
}
