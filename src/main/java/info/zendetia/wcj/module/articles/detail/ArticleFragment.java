package info.zendetia.wcj.module.articles.detail;

import app.ui.BaseFragment;

import databinding.ArticleSceneBinding;

/**
 * Host of the article screen, opened from the articles list (arguments: ArticleArguments).
 */
public class ArticleFragment extends BaseFragment<ArticleSceneBinding, ArticleScene> {

    @Override
    public final String getScreenName() {
        return "Artyku\u0142";
    }
}
