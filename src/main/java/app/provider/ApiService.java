/*
 * Describes the app's REST API for Retrofit: each annotated method becomes an HTTP call relative
 * to the base URL, with @Path values put into the path and @Query values added as query
 * parameters. Reads return a Single that emits one parsed body, and votes return a Completable.
 * Both need an RxJava 2 call adapter and a converter on the Retrofit instance, which
 * RetrofitClientProvider and RetrofitFactory register.
 */
package app.provider;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import info.zendetia.wcj.api.model.ArticleItemModel;
import info.zendetia.wcj.api.model.ArticleModel;
import info.zendetia.wcj.api.model.ProductModel;
import info.zendetia.wcj.api.model.SettingModel;
import info.zendetia.wcj.api.model.VersionModel;
import info.zendetia.wcj.api.request.DietIngredientVoteData;

import java.util.List;

import okhttp3.ResponseBody;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ApiService {

  @GET("articles/published")
  Single<List<ArticleItemModel>> getArticles();

  @GET("articles/published/{articleId}")
  Single<ArticleModel> getArticle(
      @Path("articleId") int articleId
  );

  /**
   * The v=2.1 query is part of the fixed path, so every call sends the same value.
   */
  @GET("versions/current?v=2.1")
  Single<VersionModel> getCurrentVersion();

  /**
   * The raw ResponseBody is returned without conversion, so the caller reads the stream and must
   * close it.
   */
  @GET("versions/current/{versionId}/{filename}")
  Single<ResponseBody> getVersionFile(
      @Path("versionId") int id,
      @Path("filename") String filename
  );

  /**
   * Both values go out as query parameters, and Retrofit leaves a null query out of the URL.
   */
  @GET("products")
  Single<List<ProductModel>> getProducts(
      @Query("query") String query, 
      @Query("offset") int offset
  );

  @GET("products/{gtin}")
  Single<ProductModel> getProduct(
      @Path("gtin") String gtin
  );

  @GET("settings")
  Single<List<SettingModel>> getSettings(
  );

  @GET("settings/topics")
  Single<List<String>> getSettingsTopics(
      @Query("token") String token
  );


  /**
   * The vote data is sent as the request body through the registered converter, and the
   * Completable completes without a response body being read.
   */
  @POST("diets/{dietId}/ingredients/{ingredientId}/vote")
  Completable voteIngredient(
      @Path("dietId") int dietId,
      @Path("ingredientId") int ingredientId,
      @Body DietIngredientVoteData data
  );

  /**
   * The value passed as quid fills the guid segment at the end of the path.
   */
  @DELETE("diets/{dietId}/ingredients/{ingredientId}/vote/{guid}")
  Completable deleteIngredientVote(
      @Path("dietId") int dietId,
      @Path("ingredientId") int ingredientId,
      @Path("guid") String quid
  );

  /*
   * The calls under the names the caches and request factories use; each hands on to the
   * endpoint above (Retrofit runs default methods as written, without a request).
   */
  default Single<List<ArticleItemModel>> listPublishedArticles() {
    return getArticles();
  }

  default Single<ArticleModel> showPublishedArticle(int articleId) {
    return getArticle(articleId);
  }

  default Single<List<ProductModel>> findProducts(String query, int offset) {
    return getProducts(query, offset);
  }

  default Single<ProductModel> findProduct(String gtin) {
    return getProduct(gtin);
  }

  default Single<List<SettingModel>> listSettings() {
    return getSettings();
  }

  default Single<List<String>> listPushTopics(String token) {
    return getSettingsTopics(token);
  }

}
