/*
 * Builds a new ArticleAdapter on each get. It fetches a layout inflater, an article click listener
 * and an image loader from their providers at that moment.
 */
package app.ui.click;

import android.view.LayoutInflater;

import image.ImageLoader;
import app.inject.DelegateFactory;
import app.inject.TypedProvider;

import javax.inject.Provider;

public final class LayoutViewProvider implements TypedProvider {
    public final Provider<LayoutInflater> inflater;
    public final Provider<ArticleAdapter.OnArticleClickListener> itemFactory;
    public final Provider<ImageLoader> resourceProvider;

    public LayoutViewProvider(Provider inflater, DelegateFactory itemFactory, Provider resourceProvider) {
        this.inflater = inflater;
        // The listener arrives through a DelegateFactory, so setDelegate must have been called on
        // it before get, or get throws IllegalStateException.
        this.itemFactory = itemFactory;
        this.resourceProvider = resourceProvider;
    }

    @Override // de.a_2
    public final Object get() {
        LayoutInflater layoutInflater = this.inflater.get();
        ArticleAdapter.OnArticleClickListener onArticleClickListener = this.itemFactory.get();
        ImageLoader imageLoader = this.resourceProvider.get();
        return new ArticleAdapter(layoutInflater, onArticleClickListener, imageLoader);
    }
}
