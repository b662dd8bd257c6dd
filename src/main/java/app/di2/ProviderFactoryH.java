/*
 * Each get() call returns a new SubcomponentFactoryH built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryH;

public final class ProviderFactoryH implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryH(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryH(module.self);
    }
}
