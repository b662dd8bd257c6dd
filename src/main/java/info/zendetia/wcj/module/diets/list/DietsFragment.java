/*
 * Hosts the diets list screen and implements the navigator that the scene calls to open a diet or
 * request a missing-diet email. It also turns view-model signals into navigation and a toast. Its
 * public fields are never assigned here, so they must be set before onViewCreated runs, because
 * every observer registered there dereferences them. All observers are bound to the view lifecycle
 * owner, so they stop when the view is destroyed and are registered again when a new view is
 * created. A launch request from the main view model with category "diet" opens that diet's detail
 * screen directly.
 */
package info.zendetia.wcj.module.diets.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import android.widget.Toast;

import ads.AdsViewManager;
import info.zendetia.wcj.module.main.MainArguments;
import databinding.DietsSceneBinding;
import info.zendetia.wcj.R;
import info.zendetia.wcj.module.diets.detail.DietArguments;
import info.zendetia.wcj.module.main.MainViewModel;
import info.zendetia.wcj.module.store.diets.DietsArgs;
import javax.inject.Provider;
import mvp.Navigator;
import app.ui.BaseFragment;

public class DietsFragment
        extends BaseFragment<DietsSceneBinding, DietsSceneView>
        implements DietsNavigator {

    public static final int DEFAULT_MODE = 0;

    public DietsViewModelContract viewModel;
    public Provider<Navigator> dietDetailProvider;
    public Provider<Navigator> storeDietsProvider;
    public AdsViewManager backPressedCallback;
    public MainViewModel mainViewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // backPressedCallback follows the view lifecycle, not the fragment's, so it is re-added
        // for each new view.
        getViewLifecycleOwner().getLifecycle().addObserver(backPressedCallback);

        // The diet limit: the view model's dialog flag opens the buy-diets prompt (type 1, the
        // quantity of diets) once.
        viewModel.getDialogVisible().observe(getViewLifecycleOwner(), visible -> {
            if ((Boolean) visible) {
                // The flag is reset before navigating; otherwise the stored true would be
                // redelivered to a recreated view and the prompt would open again.
                viewModel.hideDialog();
                storeDietsProvider.get().navigate(new DietsArgs(1));
            }
        });
        viewModel.getErrorVisible().observe(getViewLifecycleOwner(), visible -> {
            if ((Boolean) visible) {
                // Same consume-then-act order as the dialog, so one error produces only one toast.
                viewModel.hideError();
                Toast.makeText(requireContext(), R.string.label_error, Toast.LENGTH_LONG).show();
            }
        });

        mainViewModel.getLaunchRequest().observe(getViewLifecycleOwner(), value -> {
            MainArguments arguments = (MainArguments) value;
            // A null value, such as after clearLaunchRequest, is skipped. Clearing right after
            // opening consumes the request, so a redelivered value cannot reopen the detail
            // screen.
            if (arguments != null && "diet".contentEquals(arguments.category)) {
                openDietDetail(arguments.getEntityId());
                mainViewModel.clearLaunchRequest();
            }
        });
    }

    @Override
    public final String getScreenName() {
        return "Diety";
    }

    @Override
    public final void openDietDetail(int id) {
        dietDetailProvider.get().launch(new DietArguments(id));
    }

    @Override
    public final void sendMissingDietEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The localized subject is passed through Uri.encode so spaces and symbols stay valid
        // inside the mailto URI.
        intent.setData(Uri.parse(
                "mailto:"
                        + getResources().getString(R.string.app_email)
                        + "?subject="
                        + Uri.encode(getResources().getString(R.string.label_missing_diet_title))
        ));

        // resolveActivity returns null when no installed app handles the mailto intent; the
        // request is then silently dropped.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            requireActivity().startActivity(
                    Intent.createChooser(
                            intent,
                            getResources().getString(R.string.label_send_message)
                    )
            );
        }
    }
}
