/*
 * View layer of the remove-ads screen. createBinding inflates store_scene_ads and checks that its
 * views are present, and setupViews then attaches RemoveAdsClickListener to the button. The scene
 * keeps the activity as its component, which lets the listener navigate and finish it.
 */
package info.zendetia.wcj.module.store.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import databinding.RemoveAdsBinding;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

class RemoveAdsScene extends AppScene {
    /**
     * The same activity that is passed as the base activity, held by its interface type; listeners
     * cast it back.
     */
    public final RemoveAdsComponent component;
    public final RemoveAdsViewModel viewModel;

    public RemoveAdsScene(RemoveAdsActivity activity, RemoveAdsActivity component, RemoveAdsViewModel viewModel) {
        super(activity);
        this.component = component;
        this.viewModel = viewModel;
    }

    @Override
    public final void setupViews() {
        ((RemoveAdsBinding) getPresenter()).btnRemoveAds.setOnClickListener(new RemoveAdsClickListener(this));
    }

    @Override
    public final RemoveAdsBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflated with no parent and not attached, so the returned root must be a FrameLayout for
        // the cast in the binding.
        View view = inflater.inflate(R.layout.store_scene_ads, null, false);
        // Tracks the view that is checked, so a missing one can be reported by name
        int missingId = R.id.btnRemoveAds;
        Button btnRemoveAds = (Button) ViewBindings.findChildViewById(view, R.id.btnRemoveAds);
        if (btnRemoveAds != null) {
            missingId = R.id.imgLogo;
            // imgLogo and txtText are only checked for presence; the binding keeps just the
            // button.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgLogo) != null) {
                missingId = R.id.txtText;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.txtText) != null) {
                    return new RemoveAdsBinding((FrameLayout) view, btnRemoveAds);
                }
            }
        }
        // Example: if the button exists but imgLogo does not, missingId holds imgLogo here and the
        // message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
