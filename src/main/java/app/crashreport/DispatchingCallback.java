/*
 * Provides one callback object whose branch and context type depend on an id: accept caches
 * article photos, sets a diet ingredient query, or completes a TwoListLoader's second list; apply
 * builds article display items; h adds analytics listeners to an AnalyticsBridge; run clears
 * scanner history entries. The h method shares the bridge lock with AnalyticsRegistrar so
 * listeners added before and after registration both reach the real listener.
 */
package app.crashreport;

import app.factories.ArticleSyncUseCase;
import app.ingredients.TwoListLoader;
import app.ui.click.ArticleDisplayableItem;

import info.zendetia.wcj.api.model.ArticleItemModel;
import info.zendetia.wcj.module.articles.list.ArticlesViewModelImpl;
import info.zendetia.wcj.module.diets.detail.ingredients.DietIngredientsViewModel;
import info.zendetia.wcj.module.scanner.history.ScannerHistoryViewModelImpl;

import java.util.Collections;
import java.util.List;

public final class DispatchingCallback implements h8.b_2, nd.c_2, nd.d_2, nd.a_2 {

    /**
     * Chooses the accept branch; every id except 1 and 3 treats the callback as a TwoListLoader.
     */
    public final int id;
    public final Object callback;

    public DispatchingCallback(int id, Object callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.id;
        Object callback = this.callback;

        switch (id) {
            case 1:
                ArticleSyncUseCase useCase = (ArticleSyncUseCase) callback;
                ArticleItemModel itemModel = (ArticleItemModel) obj;

                useCase.getClass();

                // Articles without a photo filename skip the cache provider.
                String photoFilename = itemModel.getPhotoFilename();
                if (photoFilename != null) {
                    useCase.cacheProvider.e(photoFilename);
                }
                break;
            case 3:
                DietIngredientsViewModel viewModel = (DietIngredientsViewModel) callback;
                String str = ((String) obj);

                viewModel.setQuery(str);
                break;
            default:
                TwoListLoader loader = (TwoListLoader) callback;
                List items = (List) obj;

                // Stores the list and flags the second load done before updateState evaluates both
                // halves.
                loader.secondList = items;
                loader.secondDone = true;
                loader.updateState();
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        ArticlesViewModelImpl viewModel = (ArticlesViewModelImpl) this.callback;
        ArticleItemModel articleItemModel = (ArticleItemModel) obj;

        viewModel.getClass();
        // The last argument is whatever userRepository.v returns for the article id, looked up
        // each time an item is built.
        return new ArticleDisplayableItem(
                articleItemModel.getId(),
                articleItemModel.getTitle(),
                articleItemModel.getLead(),
                articleItemModel.getPhotoFilename(),
                articleItemModel.getPublicationDate(),
                viewModel.userRepository.v(articleItemModel.getId())
        );
    }

    @Override
    public final void h(h8.a_2 listener) {
        AnalyticsBridge crashReportActivity = (AnalyticsBridge) this.callback;

        synchronized (crashReportActivity) {
            // remember listeners added before the real analytics source is available
            if (crashReportActivity.analyticsListener instanceof h8.c_2) {
                crashReportActivity.pendingListeners.add(listener);
            }

            // The listener is forwarded to whichever listener is current, so while the placeholder
            // is active it is both queued and passed to it.
            crashReportActivity.analyticsListener.h(listener);
        }
    }

    /**
     * Replaces the history entries with an empty list.
     */
    @Override
    public final void run() {
        ((ScannerHistoryViewModelImpl) callback).entries.j(Collections.emptyList());
    }
}
