package sources;

/**
 * Host of the data sources scene; the scene needs nothing from it beyond being there.
 */
public interface DataSourcesScreen {
}
