package sources;

import databinding.DataSourcesSceneBinding;

import mvp.SceneView;

/**
 * The data sources screen's scene.
 */
public interface DataSourcesView extends SceneView<DataSourcesSceneBinding> {
}
