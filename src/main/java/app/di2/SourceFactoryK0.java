/*
 * Each get() call builds a new SubcomponentFactoryK0 from the dietsInjector and
 * dietDetailViewModel fields of the subcomponent given at construction, read at call time.
 */
package app.di2;

import app.di2.DietDetailSubcomponent;
import component.SubcomponentFactoryK0;

public final class SourceFactoryK0 implements de.a_2<Object> {
    public final DietDetailSubcomponent source;

    public SourceFactoryK0(DietDetailSubcomponent source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new SubcomponentFactoryK0(source.dietsInjector, source.dietDetailViewModel);
    }
}
