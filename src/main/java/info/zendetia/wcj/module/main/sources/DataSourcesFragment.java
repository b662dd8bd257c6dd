package info.zendetia.wcj.module.main.sources;

import app.ui.BaseFragment;

import databinding.DataSourcesSceneBinding;

import sources.DataSourcesScreen;

/**
 * Host of the data sources scene, opened from the More tab.
 */
public class DataSourcesFragment extends BaseFragment<DataSourcesSceneBinding, DataSourcesScene> implements DataSourcesScreen {

    @Override
    public final String getScreenName() {
        return "\u0179r\u00f3d\u0142a danych";
    }
}
