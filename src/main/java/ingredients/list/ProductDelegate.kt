/*
 * Binds product rows: the name, a photo or a fallback logo, and an optional pack size. A tap on
 * the row reports the product's id to the listener. Every field is set on every bind, so recycled
 * holders keep nothing from a previous product.
 */
package ingredients.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import image.ImageLoader
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.IngredientsListItemProductBinding

class ProductDelegate(
  private val inflater: LayoutInflater,
  private val listener: ProductClickListener,
  private val imageLoader: ImageLoader
) : DelegateAdapter<List<Identifiable>>() {

  override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
    items[position] is ProductDisplayableItem

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    val viewBinding: IngredientsListItemProductBinding = IngredientsListItemProductBinding.inflate(
      inflater, parent, false
    )
    return ProductViewHolder(viewBinding, listener, imageLoader)
  }

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    val item = items[position] as ProductDisplayableItem

    (holder as ProductViewHolder).apply {
      setItem(item)

      with(holder.binding) {
        txtName.text = item.name

        val photo = item.photo
        // A null photo falls back to the logo.
        if (photo != null) {
          // The image loads under the item's id and is sized to the size_very_big dimension in
          // pixels.
          imageLoader.load(
            key = item.id,
            url = photo,
            targetSize = imgPhoto.resources.getDimensionPixelSize(R.dimen.size_very_big),
            target = imgPhoto
          )
        } else {
          // The logo is set explicitly so that it replaces any image a recycled holder still
          // shows.
          imgPhoto.setImageResource(R.drawable.logo)
        }

        // The let block ends in an assignment, so it returns Unit, which is never null. The also
        // branch therefore runs only when packSize is null, hiding and clearing the text.
        item.packSize?.let {
          txtPackSize.visibility = View.VISIBLE
          txtPackSize.text = it
        } ?: also {
          txtPackSize.visibility = View.GONE
          txtPackSize.text = null
        }
      }
    }

  }

  interface ProductClickListener {
    fun onProductClick(id: Int)
  }

  class ProductViewHolder(
    val binding: IngredientsListItemProductBinding,
    val listener: ProductClickListener,
    val imageLoader: ImageLoader
  ) : BaseViewHolder<ProductDisplayableItem>(binding.root) {

    init {
      // Reports item.id as it is, whereas ingredient rows report itemId rather than their shifted
      // list id.
      binding.root.setOnClickListener { listener.onProductClick(item.id) }
    }

    private companion object {
      const val VIEW_TYPE = 0
    }
  }
}
