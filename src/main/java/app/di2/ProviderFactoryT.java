/*
 * Each get() call returns a new SubcomponentFactoryT built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryT;

public final class ProviderFactoryT implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryT(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryT(module.self);
    }
}
