/*
 * Each get() call returns a new SubcomponentFactoryS built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryS;

public final class ProviderFactoryS implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryS(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryS(module.self);
    }
}
