/*
 * Each get() call returns a new SubcomponentFactoryI built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryI;

public final class ProviderFactoryI implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryI(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryI(module.self);
    }
}
