/*
 * Each get() call returns a new SubcomponentFactoryG0 built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryG0;

public final class ProviderFactoryG0 implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryG0(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryG0(module.self);
    }
}
