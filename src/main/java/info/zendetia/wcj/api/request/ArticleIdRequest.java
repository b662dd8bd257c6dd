/*
 * Request value carrying one article id, returned by getDisplayName and, through it, by
 * ArticleRequest.articleId. Equality compares only that int against any ArticleRequest; for
 * example, id 5 hashes to 1000003 ^ 5 = 1000006.
 */
package info.zendetia.wcj.api.request;

public final class ArticleIdRequest extends ArticleRequest {
  public final int articleId;

  public ArticleIdRequest(int articleId) {
    this.articleId = articleId;
  }

  @Override
  public final int getDisplayName() {
    return articleId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArticleRequest) {
      ArticleRequest that = (ArticleRequest) o;
      return this.articleId == that.getDisplayName();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= articleId;
    return h$;
  }

  @Override
  public final String toString() {
    return "ArticleIdRequest{"
         + "articleId=" + articleId
        + "}";
  }
}
