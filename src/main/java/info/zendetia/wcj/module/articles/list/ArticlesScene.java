/*
 * Binds the articles list view to its view model. bindViews sets up a vertical list with a lazily
 * created adapter and pushes each new row list into that adapter. It also watches the refreshing
 * flag to scroll back to the top, then triggers a load. Item clicks go to the navigator.
 * clearPresenter detaches the adapter and drops the binding, which the delayed scroll task checks
 * before it scrolls.
 */
package info.zendetia.wcj.module.articles.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ArticleAdapterDelegate;
import androidx.viewbinding.ViewBindings;
import databinding.ArticlesSceneBinding;
import dagger.Lazy;
import java.util.List;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

class ArticlesScene extends AppScene<ArticlesSceneBinding> implements ArticlesSceneContract {

    public final ArticlesNavigator navigator;
    public final ArticlesViewModel viewModel;
    public final Lazy<ArticleAdapterDelegate> adapterProvider;

    public ArticlesScene(
            Fragment fragment,
            ArticlesNavigator navigator,
            ArticlesViewModel viewModel,
            Lazy<ArticleAdapterDelegate> adapterProvider
    ) {
        super(fragment);
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final void bindViews() {
        final ArticlesViewModel viewModel = this.viewModel;
        final ArticlesNavigator navigator = this.navigator;
        this.observeResult(viewModel, navigator);
        ((ArticlesSceneBinding) getPresenter()).recyclerView.setLayoutManager(new LinearLayoutManager(((ArticlesSceneBinding) getPresenter()).recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        ((ArticlesSceneBinding) getPresenter()).recyclerView.setAdapter(adapterProvider.get());
        // The first delivery is the empty list set in the view model's constructor; each rebuilt
        // row list follows.
        viewModel.getCategories().observe(getLifecycleOwner(), list -> adapterProvider.get().setItems((List) list));
        viewModel.getRefreshing().observe(getLifecycleOwner(), new RefreshObserver(this));
        // Called last so the observers above are in place before any result arrives.
        viewModel.refresh();
    }

    @Override
    public final void clearPresenter() {
        ((ArticlesSceneBinding) getPresenter()).recyclerView.setAdapter(null);
        // ScrollToTopTask checks this field, so a scroll that was posted before teardown does
        // nothing.
        presenter = null;
    }

    @Override
    public final void onItemClick(int position) {
        navigator.openArticle(position);
    }

    @Override
    public final ArticlesSceneBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated without being attached; the parent only supplies layout params.
        View view = inflater.inflate(R.layout.articles_scene_list, parent, false);
        int missingId = R.id.recyclerView;
        // Both views must exist. missingId tracks which one is being checked so the exception
        // names it; for example, a layout lacking txtTitle reports that id's resource name. The
        // title view is checked but not kept in the binding.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.txtTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTitle) != null) {
                return new ArticlesSceneBinding((CoordinatorLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
