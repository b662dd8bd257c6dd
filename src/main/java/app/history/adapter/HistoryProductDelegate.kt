/*
 * Adds the given history product delegate to the list adapter's delegate manager.
 */
package app.history.adapter

import app.core.adapter.BaseListAdapter

class HistoryProductDelegate(
    historyProductDelegate: HistoryProductAdapter
): BaseListAdapter() {
    init {
        delegateManager.addDelegate(historyProductDelegate)
    }
}
