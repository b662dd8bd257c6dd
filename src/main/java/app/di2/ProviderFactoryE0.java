/*
 * Each get() call returns a new SubcomponentFactoryE0 built from module.self, so no two callers
 * share one factory object.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.SubcomponentFactoryE0;

public final class ProviderFactoryE0 implements de.a_2<Object> {
    public final AppComponentImpl module;

    public ProviderFactoryE0(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryE0(module.self);
    }
}
