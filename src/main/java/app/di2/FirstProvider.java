package app.di2;

import app.di2.AppComponentImpl;
import component.ArticleDetailComponent;

import javax.inject.Provider;

/**
 * Each get() builds a new ArticleDetailComponent; no instance is cached here.
 */
public final class FirstProvider implements Provider<Object> {
    public final AppComponentImpl factory;

    public FirstProvider(AppComponentImpl factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return new ArticleDetailComponent(factory.self);
    }
}
