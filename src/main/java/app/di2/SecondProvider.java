/*
 * Returns a new ScannerComponent on every get call, passing it the factory's self field.
 */
package app.di2;

import app.di2.AppComponentImpl;
import component.ScannerComponent;

public final class SecondProvider implements de.a_2<Object> {
    public final AppComponentImpl factory;

    public SecondProvider(AppComponentImpl factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return new ScannerComponent(factory.self);
    }
}
