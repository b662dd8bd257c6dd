package info.zendetia.wcj.module.main.terms;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import mvp.NavigationArgs;
import mvp.Navigator;

/**
 * Opens the "url" of the arguments (WebArguments) in the browser; the terms screen's links.
 */
public final class WebLinkNavigator implements Navigator {

    public final Activity activity;

    public WebLinkNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigate(NavigationArgs args) {
        navigateForResult(args, -1);
    }

    @Override
    public void navigateForResult(NavigationArgs args, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(args.toBundle().getString("url")));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // no browser: the link does nothing
        }
    }
}
