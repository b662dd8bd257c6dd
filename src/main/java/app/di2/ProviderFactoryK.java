package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryK;

import javax.inject.Provider;

/**
 * Nothing is cached: every get() builds a new factory over module.self.
 */
public final class ProviderFactoryK implements Provider<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryK(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryK(module.self);
    }
}
