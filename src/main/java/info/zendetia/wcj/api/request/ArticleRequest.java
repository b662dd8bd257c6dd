package info.zendetia.wcj.api.request;

/**
 * Request for one article. getDisplayName returns an int.
 */
public abstract class ArticleRequest {
  public abstract int getDisplayName();

  /** The article id under the name the article cache reads it. */
  public final int articleId() {
    return getDisplayName();
  }
}
