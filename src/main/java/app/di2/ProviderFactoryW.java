/*
 * Each get() call returns a new SubcomponentFactoryW built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryW;

public final class ProviderFactoryW implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryW(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryW(module.self);
    }
}
