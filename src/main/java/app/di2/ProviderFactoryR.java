/*
 * Each get() call returns a new SubcomponentFactoryR built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryR;

public final class ProviderFactoryR implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryR(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryR(module.self);
    }
}
