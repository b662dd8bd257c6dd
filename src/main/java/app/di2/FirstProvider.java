/*
 * Returns a new ArticleDetailComponent on every get call, passing it the factory's self field.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.ArticleDetailComponent;

public final class FirstProvider implements de.a_2<Object> {
    public final AppComponentImpl factory;

    public FirstProvider(AppComponentImpl factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return new ArticleDetailComponent(factory.self);
    }
}
