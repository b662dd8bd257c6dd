/*
 * Each get() call returns a new SubcomponentFactoryQ built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryQ;

public final class ProviderFactoryQ implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryQ(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryQ(module.self);
    }
}
