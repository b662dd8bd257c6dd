package info.zendetia.wcj.module.articles.detail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.injection.NavigationItem;

/**
 * Opens the article screen in the content frame of the given fragment manager (navigate with
 * ArticleArguments).
 */
public final class ArticleNavigation extends NavigationItem {

    public ArticleNavigation(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public final String getTargetName() {
        return ArticleFragment.class.getName();
    }
}
