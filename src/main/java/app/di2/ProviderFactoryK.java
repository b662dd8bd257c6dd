/*
 * Each get() call returns a new SubcomponentFactoryK built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryK;

public final class ProviderFactoryK implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryK(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryK(module.self);
    }
}
