package info.zendetia.wcj.module.diets.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.y0;

import hc.DietSceneDetailBinding;
import i8.ObserverAdapter;
import info.zendetia.wcj.module.store.diets.StoreDiets;
import jb.Repository;
import interactor.RefreshingObserver;
import ub.ScreenLifecycleObserver;
import app.ui.BaseFragment;

public class DietFragment
        extends BaseFragment<DietSceneDetailBinding, Object>
        implements DietView
{

    /**
     * Index of the tab shown first.
     */
    public static final int INITIAL_TAB = 0;

    public de.a_2<Repository<StoreDiets>> dietRepositoryProvider;

    public DietViewModel viewModel3;

    public ScreenLifecycleObserver lifecycleObserver;


    /**
     * Screen tracking runs only after the superclass call returns.
     */
    @Override
    public final void e0()
    {
        super.e0();
        trackScreen();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The superclass must run first, so the view exists before observers are attached to it.
        super.onViewCreated(view, savedInstanceState);

        y0 viewLifecycle = H();

        viewLifecycle.b();
        viewLifecycle.w.a(lifecycleObserver);

        // Loading and refreshing state are bound here in the fragment, while title, selection and
        // error are bound in DietScene.
        viewModel3.getLoading().e(H(), new ObserverAdapter(4, this));

        viewModel3.getRefreshing().e(H(), new RefreshingObserver(1, this));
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
