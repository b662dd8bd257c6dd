package info.zendetia.wcj.api.request;

/**
 * Product search request exposing a query string and an int offset.
 */
public abstract class FindProductsRequestBase {
  public abstract int getOffset();

  public abstract String getQuery();

  /** The query and offset under the names the product search cache reads them. */
  public final String query() {
    return getQuery();
  }

  public final int offset() {
    return getOffset();
  }
}
