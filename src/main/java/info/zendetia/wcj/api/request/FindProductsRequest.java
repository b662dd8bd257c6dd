/*
 * Product search request holding a required query string and a paging offset, read through the
 * FindProductsRequestBase getters and its query() and offset() aliases.
 */
package info.zendetia.wcj.api.request;

public final class FindProductsRequest extends FindProductsRequestBase {
  public final String query;

  public final int offset;

  /**
   * Takes the offset first and the query second, the reverse of the order used by the fields,
   * equals and toString, so callers must pass them in this order.
   */
  public FindProductsRequest(int offset, String query) {
    if (query == null) {
      throw new NullPointerException("Null query");
    }
    this.query = query;
    this.offset = offset;
  }

  @Override
  public final int getOffset() {
    return offset;
  }

  @Override
  public final String getQuery() {
    return query;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FindProductsRequestBase) {
      FindProductsRequestBase that = (FindProductsRequestBase) o;
      // Matches any FindProductsRequestBase with the same query and offset, so the same query at
      // another offset is a different request.
      return (this.query.equals(that.getQuery()))
           && (this.offset == that.getOffset());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= query.hashCode();
    h$ *= 1000003;
    h$ ^= offset;
    return h$;
  }

  @Override
  public final String toString() {
    return "FindProductsRequest{"
         + "query=" + query + ", "
         + "offset=" + offset
        + "}";
  }
}
