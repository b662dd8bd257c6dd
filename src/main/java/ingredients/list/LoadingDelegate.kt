/*
 * Shows a loading row and requests the next page whenever that row is bound, passing the row's
 * offset and query to the listener.
 */
package ingredients.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.IngredientsListItemLoadingBinding

class LoadingDelegate(
  private val inflater: LayoutInflater,
  private val listener: LoadingListener
) : DelegateAdapter<List<Identifiable>>() {

  override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
    items[position] is LoadingDisplayableItem

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
    LoadingViewHolder(IngredientsListItemLoadingBinding.inflate(inflater, parent, false), listener)

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    val item = items[position] as LoadingDisplayableItem

    (holder as LoadingViewHolder).apply {
      setItem(item)
      // The request is made by binding, not by scrolling logic. Each time this row is bound again,
      // for example when it is scrolled back into view, onLoadMore fires again with the same
      // offset and query.
      listener.onLoadMore(item.offset, item.query)
    }
  }


  interface LoadingListener {

    fun onLoadMore(offset: Int, query: String)
  }

  class LoadingViewHolder(
    binding: IngredientsListItemLoadingBinding,
    val listener: LoadingListener
  ) : BaseViewHolder<LoadingDisplayableItem>(binding.root)
}
