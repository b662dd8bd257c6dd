/*
 * Receives the diet's description HTML and shows it in the scene's WebView; null values are
 * skipped. Each "/PATH/" marker becomes a file URL under the image loader's directory, and the
 * body is wrapped in a page that declares UTF-8, a device-width viewport and the bundled
 * theme.diet.css stylesheet.
 */
package info.zendetia.wcj.module.diets.detail.description;

import androidx.lifecycle.Observer;

import info.zendetia.wcj.databinding.DietDescriptionBinding;

public final class DietDescriptionObserver implements Observer {
    public final DietDescriptionScene scene;

    public DietDescriptionObserver(final DietDescriptionScene dietDescriptionScene) {
        this.scene = dietDescriptionScene;
    }

    @Override
    public final void onChanged(final Object o) {
        final String s = (String)o;
        final DietDescriptionScene this$0 = this.scene;
        if (s != null) {
            final String replace = s.replace("/PATH/", "file://" + this$0.fileProvider.getDirectory().getAbsolutePath() + "/");
            ((DietDescriptionBinding)this$0.getPresenter()).webView.loadDataWithBaseURL((String)null, "<html lang=\"pl-PL\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/theme.diet.css\"></head><body>" + replace + "</body></html>", "text/html", "utf-8", (String)null);
        }
    }
}
