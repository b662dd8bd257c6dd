/*
 * Shows one diet's description in a WebView. createBinding inflates the layout and requires a
 * webView child, failing otherwise; onEnter then subscribes a DietDescriptionObserver to the view
 * model's HTML for the scene's lifecycle owner, so pages load only while that owner is active. The
 * image loader is kept only so the observer can resolve image paths against its directory.
 */
package info.zendetia.wcj.module.diets.detail.description;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.databinding.DietDescriptionBinding;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

import image.ImageLoader;

class DietDescriptionScene extends AppScene {


    public final DietDescriptionViewModel viewModel;

    public final ImageLoader fileProvider;

    public DietDescriptionScene(final DietDescriptionSceneConfig config, final DietDescriptionViewModel viewModel, final ImageLoader fileProvider) {
        super(config);
        this.viewModel = viewModel;
        this.fileProvider = fileProvider;
    }

    @Override
    public final void onEnter() {
        // This switch is static, so it applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);

        viewModel.getHtml().observe(getLifecycleOwner(), new DietDescriptionObserver(this));
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View root = layoutInflater.inflate(R.layout.diets_scene_detail_description, viewGroup, false);
        final WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.webView);
        // A layout without the webView id fails here with a NullPointerException naming that
        // resource.
        if (webView == null) {
            final String resourceName = root.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new DietDescriptionBinding((ConstraintLayout) root, webView);
    }
}
