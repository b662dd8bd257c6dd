/*
 * Each get() call returns a new SubcomponentFactoryD0 built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryD0;

public final class ProviderFactoryD0 implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryD0(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryD0(module.self);
    }
}
