package info.zendetia.wcj.module.main.about;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.injection.NavigateAction;

/**
 * Shows the about-us screen in the content frame of the given fragment manager.
 */
public final class AboutUsNavigation extends NavigateAction {

    public AboutUsNavigation(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public final String getTargetName() {
        return AboutUsFragment.class.getName();
    }
}
