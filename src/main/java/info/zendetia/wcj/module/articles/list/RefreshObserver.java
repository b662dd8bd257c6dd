package info.zendetia.wcj.module.articles.list;

import androidx.lifecycle.Observer;

import databinding.ArticlesSceneBinding;

/**
 * Scrolls the list to the top when the view model raises the refreshing flag.
 */
public final class RefreshObserver implements Observer {

    public final ArticlesScene scene;

    public RefreshObserver(ArticlesScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object value) {
        final Boolean currentValue = (Boolean) value;
        final ArticlesScene scene = this.scene;
        if (currentValue.booleanValue()) {
            // Newer articles arrived: scroll back to the top once the list has been laid out
            ((ArticlesSceneBinding) scene.getPresenter()).recyclerView.postDelayed(new ScrollToTopTask(scene), 500L);
            // stopRefreshing is called at once so that each true is acted on only once.
            scene.viewModel.stopRefreshing();
        }
    }
}
