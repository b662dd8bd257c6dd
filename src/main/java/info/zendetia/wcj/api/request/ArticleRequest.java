package info.zendetia.wcj.api.request;

/**
 * Request for one article. getDisplayName returns an int.
 */
public abstract class ArticleRequest {
  public abstract int getDisplayName();
}
