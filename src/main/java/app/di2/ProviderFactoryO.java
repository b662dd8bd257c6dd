/*
 * Each get() call returns a new SubcomponentFactoryO built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryO;

public final class ProviderFactoryO implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryO(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryO(module.self);
    }
}
