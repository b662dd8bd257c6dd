package info.zendetia.wcj.module.diets.detail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import info.zendetia.wcj.databinding.DietSceneDetailBinding;
import info.zendetia.wcj.module.store.diets.DietsArgs;
import mvp.Navigator;
import javax.inject.Provider;
import mvp.SceneView;
import ads.AdsViewManager;
import app.ui.BaseFragment;

public class DietFragment
        extends BaseFragment<DietSceneDetailBinding, SceneView<DietSceneDetailBinding>>
        implements DietView
{

    /**
     * Index of the tab shown first.
     */
    public static final int INITIAL_TAB = 0;

    public Provider<Navigator> dietRepositoryProvider;

    public DietViewModel viewModel3;

    public AdsViewManager lifecycleObserver;


    /**
     * Screen tracking runs only after the superclass call returns.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
        trackScreen();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The superclass must run first, so the view exists before observers are attached to it.
        super.onViewCreated(view, savedInstanceState);

        Lifecycle viewLifecycle = getViewLifecycleOwner().getLifecycle();

        viewLifecycle.addObserver(lifecycleObserver);

        // Loading and refreshing state are bound here in the fragment, while title, selection and
        // error are bound in DietScene.
        // The diet limits: the loading flag opens the buy-diets prompt for the quantity of diets
        // (type 1), the refreshing flag for the time limit (type 2), each once.
        viewModel3.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if ((Boolean) loading) {
                dietRepositoryProvider.get().navigate(new DietsArgs(1));
                viewModel3.hideLoading();
            }
        });

        viewModel3.getRefreshing().observe(getViewLifecycleOwner(), refreshing -> {
            if ((Boolean) refreshing) {
                dietRepositoryProvider.get().navigate(new DietsArgs(2));
                viewModel3.stopRefreshing();
            }
        });
    }

    /**
     * Fixed name this screen is reported under.
     */
    @Override
    public final String getScreenName()
    {
        return "Dieta";
    }
}
