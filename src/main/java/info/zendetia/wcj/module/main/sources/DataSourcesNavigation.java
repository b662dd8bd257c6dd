package info.zendetia.wcj.module.main.sources;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.injection.NavigateAction;

/**
 * Shows the data sources screen in the content frame of the given fragment manager.
 */
public final class DataSourcesNavigation extends NavigateAction {

    public DataSourcesNavigation(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public final String getTargetName() {
        return DataSourcesFragment.class.getName();
    }
}
