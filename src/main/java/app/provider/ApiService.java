package app.provider;

import endpoints.BodyParam;
import endpoints.DeleteRequest;
import endpoints.GetRequest;
import endpoints.PathParam;
import endpoints.PostRequest;
import endpoints.QueryParam;

import info.zendetia.wcj.api.model.ArticleItemModel;
import info.zendetia.wcj.api.model.ArticleModel;
import info.zendetia.wcj.api.model.ProductModel;
import info.zendetia.wcj.api.model.SettingModel;
import info.zendetia.wcj.api.model.VersionModel;
import info.zendetia.wcj.api.request.DietIngredientVoteData;

import java.util.List;

import net.ResponseContent;

import rx.RxCompletable;
import rx.RxSingle;

/**
 * Paths are relative and resolve against the base URL given to the RestClient builder.
 */
public interface ApiService {

  @GetRequest("articles/published")
  RxSingle<List<ArticleItemModel>> getArticles();

  @GetRequest("articles/published/{articleId}")
  RxSingle<ArticleModel> getArticle(
      @PathParam("articleId") int articleId
  );

  /**
   * The v=2.1 query is fixed in the path, so callers cannot change it.
   */
  @GetRequest("versions/current?v=2.1")
  RxSingle<VersionModel> getCurrentVersion();

  /**
   * Returns the raw response content rather than a parsed model.
   */
  @GetRequest("versions/current/{versionId}/{filename}")
  RxSingle<ResponseContent> getVersionFile(
      @PathParam("versionId") int id,
      @PathParam("filename") String filename
  );

  @GetRequest("products")
  RxSingle<List<ProductModel>> getProducts(
      @QueryParam("query") String query, 
      @QueryParam("offset") int offset
  );

  @GetRequest("products/{gtin}")
  RxSingle<ProductModel> getProduct(
      @PathParam("gtin") String gtin
  );

  @GetRequest("settings")
  RxSingle<List<SettingModel>> getSettings(
  );

  @GetRequest("settings/topics")
  RxSingle<List<String>> getSettingsTopics(
      @QueryParam("token") String token
  );


  /**
   * Completes with no value. The vote data goes as the request body, through the Gson converter
   * with snake_case names.
   */
  @PostRequest("diets/{dietId}/ingredients/{ingredientId}/vote")
  RxCompletable voteIngredient(
      @PathParam("dietId") int dietId,
      @PathParam("ingredientId") int ingredientId,
      @BodyParam DietIngredientVoteData data
  );

  /**
   * The guid segment names the single vote to delete for this diet and ingredient.
   */
  @DeleteRequest("diets/{dietId}/ingredients/{ingredientId}/vote/{guid}")
  RxCompletable deleteIngredientVote(
      @PathParam("dietId") int dietId,
      @PathParam("ingredientId") int ingredientId,
      @PathParam("guid") String quid
  );

}
