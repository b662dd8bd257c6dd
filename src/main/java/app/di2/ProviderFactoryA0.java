/*
 * Each get() call returns a new SubcomponentFactoryA0 built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryA0;

public final class ProviderFactoryA0 implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryA0(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryA0(module.self);
    }
}
