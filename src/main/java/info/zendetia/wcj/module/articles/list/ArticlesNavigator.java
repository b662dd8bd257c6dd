/*
 * Lets the list screen ask its host to open one article by its id.
 */
package info.zendetia.wcj.module.articles.list;

import mvp.MvpView;

public interface ArticlesNavigator extends MvpView {

    void openArticle(int articleId);
}
