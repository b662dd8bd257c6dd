/*
 * Each get() call returns a new SubcomponentFactoryX built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryX;

public final class ProviderFactoryX implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryX(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryX(module.self);
    }
}
