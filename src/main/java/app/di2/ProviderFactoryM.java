package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryM;

import javax.inject.Provider;

public final class ProviderFactoryM implements Provider<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryM(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryM(module.self);
    }
}
