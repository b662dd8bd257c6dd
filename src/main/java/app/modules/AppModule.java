package app.modules;

/**
 * The app-level module a component is built from.
 */
public final class AppModule {
}
