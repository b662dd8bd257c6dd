package app.graph;

import app.modules.AppModule;

/**
 * A component built from a module and a builder.
 */
public final class Component {
    public final AppModule module;
    public final ComponentFactory.Builder builder;

    public Component(AppModule module, ComponentFactory.Builder builder) {
        this.module = module;
        this.builder = builder;
    }
}
