/*
 * Smoothly scrolls the list to its first row when run. It is posted after a delay when the
 * refreshing flag is raised, and does nothing if the scene has since dropped its binding.
 */
package info.zendetia.wcj.module.articles.list;

import databinding.ArticlesSceneBinding;

public final class ScrollToTopTask implements Runnable {

    public final ArticlesScene scene;

    public ScrollToTopTask(ArticlesScene scene) {
        this.scene = scene;
    }

    @Override
    public final void run() {
        // The field is read at run time rather than posting time, since clearPresenter may null it
        // during the delay.
        final ArticlesSceneBinding presenter = (ArticlesSceneBinding) scene.presenter;
        if (presenter != null) {
            presenter.recyclerView.smoothScrollToPosition(0);
        }
    }
}
