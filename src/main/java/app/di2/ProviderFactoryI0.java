/*
 * Each get() call returns a new SubcomponentFactoryI0 built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryI0;

public final class ProviderFactoryI0 implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryI0(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryI0(module.self);
    }
}
