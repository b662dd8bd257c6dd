/*
 * Each get() call returns a new SubcomponentFactoryJ built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryJ;

public final class ProviderFactoryJ implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryJ(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryJ(module.self);
    }
}
