/*
 * List adapter whose delegates manager holds a single delegate, the given ArticleAdapter.
 */
package app.ui.click

import app.core.adapter.BaseListAdapter
import app.core.adapter.Identifiable

class ArticleAdapterDelegate(articleDelegate: ArticleAdapter) : BaseListAdapter() {

    init {
        delegatesManager.addDelegate(articleDelegate)
    }
}
