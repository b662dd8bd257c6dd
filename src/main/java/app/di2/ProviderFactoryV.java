/*
 * Each get() call returns a new SubcomponentFactoryV built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryV;

public final class ProviderFactoryV implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryV(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryV(module.self);
    }
}
