/*
 * Navigation arguments carrying one article id, written into a Bundle under the key "articleId".
 */
package info.zendetia.wcj.module.articles.detail

import android.os.Bundle
import mvp.NavigationArgs as SceneArguments

data class ArticleArguments(val articleId: Int) : SceneArguments {
    override fun toBundle(): Bundle {
        return Bundle().apply { putInt("articleId", articleId) }
    }
}
