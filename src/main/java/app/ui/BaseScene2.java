/*
 * Base for activities that sends the subclass's screen name to the screen tracker on every resume.
 * It also calls userData.hide() on resume for every activity except MainActivity.
 */
package app.ui;

import info.zendetia.food.data.user.UserActions;
import info.zendetia.wcj.module.main.MainActivity;

import app.injection.BaseActivity;

import mvp.SceneView;

import tracking.ScreenTracker;

import androidx.viewbinding.ViewBinding;

public abstract class BaseScene2<B extends ViewBinding, S extends SceneView<B>> extends BaseActivity<B, S>
{
    /**
     * Both fields must be injected before the first resume, because onResume dereferences them.
     */
    public ScreenTracker screenTracker;
    public UserActions userData;

    @Override
    public void onResume()
    {
        super.onResume();
        screenTracker.trackActivity(getScreenName());
        if (isSubScene()) userData.hide();
    }

    public abstract String getScreenName();

    public boolean isSubScene()
    {
        return !(this instanceof MainActivity);
    }
}
