/*
 * View layer of the buy-diets screen. createBinding inflates store_scene_diets and checks its
 * views. setupViews then observes the view model's type, which picks the description text, and
 * wires the buy button to BuyDietsClickListener. Both the observer and the listener reach back
 * into this scene for the binding and the activity.
 */
package info.zendetia.wcj.module.store.diets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.viewbinding.ViewBindings;

import databinding.BuyDietsBinding;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

class BuyDietsScene extends AppScene {
    public final BuyDietsComponent component;
    public final BuyDietsViewModel viewModel;

    public BuyDietsScene(BuyDietsActivity activity, BuyDietsActivity component, BuyDietsViewModel viewModel) {
        super(activity);
        this.component = component;
        this.viewModel = viewModel;
    }

    @Override
    public final void setupViews() {
        // distinctUntilChanged drops repeated equal values, so the text is set once per real
        // change of type; the observation is bound to the scene's lifecycle owner.
        Transformations.distinctUntilChanged(viewModel.type()).observe(getLifecycleOwner(), new BuyDietsTypeObserver(this));
        ((BuyDietsBinding) getPresenter()).btnBuyDiets.setOnClickListener(new BuyDietsClickListener(this));
    }

    @Override
    public final BuyDietsBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflated with no parent and not attached; the root must be a FrameLayout for the cast
        // below.
        View view = inflater.inflate(R.layout.store_scene_diets, null, false);
        // Tracks the view that is checked, so a missing one can be reported by name
        int missingId = R.id.btnBuyDiets;
        Button btnBuyDiets = (Button) ViewBindings.findChildViewById(view, R.id.btnBuyDiets);
        if (btnBuyDiets != null) {
            missingId = R.id.imgLogo;
            // imgLogo is only checked for presence; the binding keeps the button and txtText,
            // which BuyDietsTypeObserver writes to.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgLogo) != null) {
                missingId = R.id.txtText;
                TextView txtText = (TextView) ViewBindings.findChildViewById(view, R.id.txtText);
                if (txtText != null) {
                    return new BuyDietsBinding((FrameLayout) view, btnBuyDiets, txtText);
                }
            }
        }
        // Example: with the button and logo present but txtText missing, missingId is txtText and
        // the message names it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
