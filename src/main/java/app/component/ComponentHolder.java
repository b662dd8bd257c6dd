/*
 * Builds one Component from the app module and a factory builder when constructed and keeps it in
 * a final field for the holder's lifetime.
 */
package app.component;

import androidx.annotation.NonNull;

import app.graph.Component;
import app.graph.ComponentFactory;
import app.modules.AppModule;

public final class ComponentHolder {

    @NonNull
    public final Component component;

    public ComponentHolder(@NonNull final AppModule module, @NonNull final ComponentFactory.Builder builder) {
        component = new Component(module, builder);
    }

}
