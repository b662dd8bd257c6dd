/*
 * View layer of the product-views screen. createBinding inflates store_scene_product_views and
 * checks five views. setupViews wires three view-model streams to observers and two buttons to
 * listeners. The count drives the description, loading drives the progress bar and the ad button,
 * and the error code drives toasts. The buy button goes to the shop, while the ad button shows the
 * activity's rewarded ad or reloads it.
 */
package info.zendetia.wcj.module.store.productviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.viewbinding.ViewBindings;

import databinding.BuyProductViewsBinding;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

class BuyProductViewsScene extends AppScene {
    public final BuyProductViewsComponent component;
    public final BuyProductViewsViewModel viewModel;

    public BuyProductViewsScene(BuyProductViewsActivity activity, BuyProductViewsActivity component, BuyProductViewsViewModel viewModel) {
        super(activity);
        this.component = component;
        this.viewModel = viewModel;
    }

    @Override
    public final void setupViews() {
        BuyProductViewsViewModel viewModel = this.viewModel;

        // Only the count is filtered by distinctUntilChanged, so an unchanged bundle size does not
        // rewrite the text.
        Transformations.distinctUntilChanged(viewModel.getProductViewsCount()).observe(getLifecycleOwner(), new ProductViewsCountObserver(this));

        // Loading and error are observed unfiltered, so every setValue reaches the observer,
        // including the null that clearError writes.
        viewModel.getLoading().observe(getLifecycleOwner(), new LoadingObserver(this));
        viewModel.getErrorCode().observe(getLifecycleOwner(), new ErrorObserver(this));

        ((BuyProductViewsBinding) getPresenter()).btnBuyProductViews.setOnClickListener(new BuyProductViewsButtonListener(this));
        ((BuyProductViewsBinding) getPresenter()).btnWatchRewardedAd.setOnClickListener(new WatchRewardedAdListener(this));
    }

    @Override
    public final BuyProductViewsBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflated without a parent; the root must be a FrameLayout for the cast in the binding.
        View view = inflater.inflate(R.layout.store_scene_product_views, null, false);
        // Tracks the view that is checked, so a missing one can be reported by name
        int missingId = R.id.btnBuyProductViews;
        Button btnBuyProductViews = (Button) ViewBindings.findChildViewById(view, R.id.btnBuyProductViews);
        if (btnBuyProductViews != null) {
            missingId = R.id.btnWatchRewardedAd;
            Button btnWatchRewardedAd = (Button) ViewBindings.findChildViewById(view, R.id.btnWatchRewardedAd);
            if (btnWatchRewardedAd != null) {
                missingId = R.id.imgLogo;
                // imgLogo is only checked; progressBar and txtText are kept because
                // LoadingObserver and ProductViewsCountObserver write to them.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgLogo) != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.txtText;
                        TextView txtText = (TextView) ViewBindings.findChildViewById(view, R.id.txtText);
                        if (txtText != null) {
                            return new BuyProductViewsBinding((FrameLayout) view, btnBuyProductViews, btnWatchRewardedAd, progressBar, txtText);
                        }
                    }
                }
            }
        }
        // Example: if both buttons exist but progressBar is missing, missingId holds progressBar
        // and the message names it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
