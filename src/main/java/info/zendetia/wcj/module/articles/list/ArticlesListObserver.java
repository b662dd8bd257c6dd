/*
 * Reacts to each change of the view model's raw article list. While the list is null, it starts
 * the loading state to show a cached list and asks the view model for a server load. Once a list
 * is set, it re-subscribes the view model's user observer to the user store so the display rows
 * get rebuilt with each article's selected flag.
 */
package info.zendetia.wcj.module.articles.list;

import androidx.lifecycle.Observer;

import app.factories.LoadingState;

import info.zendetia.food.data.user.UserDao;

import java.util.List;

public final class ArticlesListObserver implements Observer {

    public final ArticlesViewModelImpl viewModel;
    public final UserDao userRepository;

    public ArticlesListObserver(
            ArticlesViewModelImpl viewModel,
            UserDao userRepository
    ) {
        this.viewModel = viewModel;
        this.userRepository = userRepository;
    }

    @Override
    public final void onChanged(Object value) {
        final List items = (List) value;
        final ArticlesViewModelImpl viewModel = this.viewModel;
        // Null is the initial value the view model's constructor gives the list, so this branch
        // runs as soon as the observer is registered.
        if (items == null) {
            final LoadingState loadingState = viewModel.loadingState;
            // A cache load that is still running is not started again; the server load below still
            // runs, since loadArticles has its own guard.
            if (!loadingState.loading) {
                loadingState.execute(
                        list -> {
                            // The cache's list shows only while no server list has been shown.
                            if (viewModel.articles.getValue() == null) {
                                viewModel.articles.setValue(list);
                            }
                        },
                        error -> {}
                );
            }
            viewModel.loadArticles();
        } else {
            final UserDao userRepository = this.userRepository;
            // Removing before adding keeps the observer registered once, however many times the
            // list changes; it stays until onCleared removes it.
            userRepository.getLiveDataC().removeObserver(viewModel.userObserver);
            userRepository.getLiveDataC().observeForever(viewModel.userObserver);
        }
    }
}
