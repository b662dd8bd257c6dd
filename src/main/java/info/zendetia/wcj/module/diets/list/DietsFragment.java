package info.zendetia.wcj.module.diets.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.y0;

import backpress.BackPressedHandler;
import callbacks.LaunchObserver;
import databinding.DietsSceneBinding;
import info.zendetia.wcj.R;
import info.zendetia.wcj.module.diets.detail.DietArguments;
import info.zendetia.wcj.module.main.MainViewModel;
import info.zendetia.wcj.module.store.diets.StoreDietsArguments;
import javax.inject.Provider;
import mvp.ScreenLauncher;
import observers.DialogObserver;
import observers.ErrorObserver;
import ui.BaseFragment;

/**
 * Hosts the diet list scene and serves as its navigator.
 */
public class DietsFragment
        extends BaseFragment<DietsSceneBinding, DietsSceneView>
        implements DietsNavigator {

    public static final int DEFAULT_MODE = 0;

    public DietsViewModelContract viewModel;
    public Provider<ScreenLauncher<DietArguments>> dietDetailProvider;
    public Provider<ScreenLauncher<StoreDietsArguments>> storeDietsProvider;
    public BackPressedHandler backPressedCallback;
    public MainViewModel mainViewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        y0 lifecycleOwner = H();
        lifecycleOwner.b();
        lifecycleOwner.w.a(backPressedCallback);

        viewModel.getDialogVisible().observe(H(), new DialogObserver(2, this));
        viewModel.getErrorVisible().observe(H(), new ErrorObserver(this));

        // Events from the shared main view model are observed with the same owner as the local
        // flags.
        mainViewModel.getEvents().observe(H(), new LaunchObserver(2, this));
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
        // ACTION_SENDTO with mailto: data limits the candidates to apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // Only the subject is encoded. The address from resources goes in as is, so it must
        // already be a valid mailto address.
        intent.setData(Uri.parse(
                "mailto:"
                        + D().getString(R.string.app_email)
                        + "?subject="
                        + Uri.encode(D().getString(R.string.label_missing_diet_title))
        ));

        // With no matching app this does nothing; startActivity would otherwise throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(m0().getPackageManager()) != null) {
            l0().startActivity(
                    Intent.createChooser(
                            intent,
                            D().getString(R.string.label_send_message)
                    )
            );
        }
    }
}
