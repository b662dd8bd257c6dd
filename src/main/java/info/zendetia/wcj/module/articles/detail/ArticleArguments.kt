package info.zendetia.wcj.module.articles.detail

import android.os.Bundle
import mvp.NavigationArgs

data class ArticleArguments(val articleId: Int) : NavigationArgs {
    override fun toBundle(): Bundle {
        // Stored under the key "articleId", the same as the property name.
        return Bundle().apply { putInt("articleId", articleId) }
    }
}
