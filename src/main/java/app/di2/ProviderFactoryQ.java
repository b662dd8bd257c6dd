package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryQ;

import javax.inject.Provider;

/**
 * Nothing is cached: every get() builds a new factory over module.self.
 */
public final class ProviderFactoryQ implements Provider<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryQ(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryQ(module.self);
    }
}
