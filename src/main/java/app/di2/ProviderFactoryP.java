/*
 * Each get() call returns a new SubcomponentFactoryP built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryP;

public final class ProviderFactoryP implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryP(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryP(module.self);
    }
}
