package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryJ;

import javax.inject.Provider;

/**
 * Nothing is cached: every get() builds a new factory over module.self.
 */
public final class ProviderFactoryJ implements Provider<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryJ(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryJ(module.self);
    }
}
