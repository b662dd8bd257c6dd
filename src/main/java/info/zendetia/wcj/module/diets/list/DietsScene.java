/*
 * Builds and binds the diets screen layout. It sets up the RecyclerView with a lazily obtained
 * adapter and feeds the adapter each item list the view model publishes. Adapter callbacks are
 * routed by kind: a diet click goes to the view model, while a select click and retry go to the
 * navigator. onBind reads the binding through getPresenter, so createBinding must have run first,
 * and clearPresenter detaches the adapter before dropping the binding.
 */
package info.zendetia.wcj.module.diets.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import dagger.Lazy;
import databinding.DietsSceneBinding;
import app.diets.list.DietsListAdapter;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;
import androidx.viewbinding.ViewBindings;

import java.util.List;

class DietsScene extends AppScene<DietsSceneBinding> implements DietsSceneView {

    public final DietsNavigator navigator;
    public final DietsViewModelContract viewModel;
    public final Lazy<DietsListAdapter> adapterProvider;

    public DietsScene(
            Fragment fragment,
            DietsNavigator navigator,
            DietsViewModelContract viewModel,
            Lazy<DietsListAdapter> adapterProvider
    ) {
        super(fragment);
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final void onBind() {
        DietsSceneBinding binding = (DietsSceneBinding) getPresenter();

        Context context = ((DietsSceneBinding) getPresenter()).recyclerView.getContext();

        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);

        DietsSceneBinding adapterBinding = (DietsSceneBinding) getPresenter();
        Lazy<DietsListAdapter> adapterProvider = this.adapterProvider;
        // dagger.Lazy yields the same instance on every get(), so the adapter attached here is the
        // same one the diets observer below updates.
        RecyclerView.Adapter adapter = adapterProvider.get();
        adapterBinding.recyclerView.setAdapter(adapter);
        DietsViewModelContract viewModel = this.viewModel;
        LiveData diets = viewModel.getDiets();
        LifecycleOwner owner = getLifecycleOwner();
        DietsListAdapter listAdapter = adapterProvider.get();
        // Every emission replaces the adapter's whole item list.
        diets.observe(owner, value -> listAdapter.setItems((List) value));
        // distinctUntilChanged keeps repeated equal loading values from reaching
        // DietsLoadingObserver.
        Transformations.distinctUntilChanged(viewModel.getLoading()).observe(getLifecycleOwner(),
                new DietsLoadingObserver(this));
    }

    @Override
    public final void onDietClicked(int id) {
        // Adds the diet to the user's selection; the view model then rebuilds and republishes the
        // list.
        viewModel.selectDiet(id);
    }

    @Override
    public final void onDietSelectClicked(int id) {
        navigator.openDietDetail(id);
    }

    @Override
    public final void clearPresenter() {
        ((DietsSceneBinding) getPresenter()).recyclerView.setAdapter(null);
        presenter = null;
    }

    @Override
    public final DietsSceneBinding createBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        // Inflated with attachToRoot false; the returned root is attached by the caller.
        View view = inflater.inflate(
                R.layout.diets_scene_list,
                container,
                false
        );
        // id tracks the view being checked, so the exception names the first one missing; if the
        // RecyclerView is absent, id is recyclerView. adView and txtTitle are only checked for
        // presence and are not stored in the binding.
        int id = R.id.adView;
        if ((AdView) ViewBindings.findChildViewById(view, R.id.adView) != null) {
            id = R.id.layoutAds;
            FrameLayout layoutAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutAds);
            if (layoutAds != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.txtInfo;
                    TextView txtInfo = (TextView) ViewBindings.findChildViewById(view, R.id.txtInfo);
                    if (txtInfo != null) {
                        id = R.id.txtTitle;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTitle) != null) {
                            return new DietsSceneBinding(
                                    (CoordinatorLayout) view,
                                    layoutAds,
                                    recyclerView,
                                    txtInfo);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onRetryClicked() {
        navigator.sendMissingDietEmail();
    }
}
