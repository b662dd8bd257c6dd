/*
 * Each get() call returns a new SubcomponentFactoryL built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryL;

public final class ProviderFactoryL implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryL(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryL(module.self);
    }
}
