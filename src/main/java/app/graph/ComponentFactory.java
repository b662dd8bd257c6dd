package app.graph;

/**
 * Makes components; its builder carries what a component is built with.
 */
public final class ComponentFactory {

    /**
     * Settings for one component.
     */
    public static final class Builder {
    }
}
