/*
 * Combines the scene's view contract over the articles binding with the article adapter's click
 * callback, so one object serves both roles.
 */
package info.zendetia.wcj.module.articles.list;

import app.ui.click.ArticleAdapter;
import databinding.ArticlesSceneBinding;
import mvp.SceneView;

public interface ArticlesSceneContract extends SceneView<ArticlesSceneBinding>, ArticleAdapter.OnArticleClickListener {

}
