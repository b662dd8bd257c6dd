/*
 * Each get() call returns a new SubcomponentFactoryM built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryM;

public final class ProviderFactoryM implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryM(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryM(module.self);
    }
}
