/*
 * Each get() call returns a new SubcomponentFactoryN built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryN;

public final class ProviderFactoryN implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryN(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryN(module.self);
    }
}
