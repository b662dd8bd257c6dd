package info.zendetia.wcj.module.diets.detail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.injection.NavigationItem;

/**
 * Opens one diet's screen (DietFragment, arguments DietArguments) in the content container.
 */
public final class DietNavigation extends NavigationItem {

    public DietNavigation(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public String getTargetName() {
        return DietFragment.class.getName();
    }

    @Override
    public Class getTargetClass() {
        return DietFragment.class;
    }
}
