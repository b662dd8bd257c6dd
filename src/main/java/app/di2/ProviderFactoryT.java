package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryT;

import javax.inject.Provider;

/**
 * Nothing is cached: every get() builds a new factory over module.self.
 */
public final class ProviderFactoryT implements Provider<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryT(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryT(module.self);
    }
}
