/*
 * Each get() call returns a new SubcomponentFactoryU built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryU;

public final class ProviderFactoryU implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryU(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryU(module.self);
    }
}
