package info.zendetia.wcj.api.request;

/**
 * Product search request exposing a query string and an int offset.
 */
public abstract class FindProductsRequestBase {
  public abstract int getOffset();

  public abstract String getQuery();
}
