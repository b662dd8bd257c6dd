package more;

import layouts.MoreBinding;

import mvp.SceneView;

/**
 * The More tab's scene.
 */
public interface MoreView extends SceneView<MoreBinding> {
}
