/*
 * Binds ingredient rows: name, description and photo, plus like and dislike buttons whose icons
 * and tints show the item's rating. Each holder sets its two tints and three click handlers once,
 * when it is created. Clicks go to the listener with the ingredient's itemId.
 */
package ingredients.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.feed.Rating
import app.delegate.DelegateAdapter
import image.ImageLoader
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.IngredientsListItemIngredientBinding

class IngredientListDelegate(
  private val inflater: LayoutInflater,
  private val listener: IngredientClickListener,
  private val imageLoader: ImageLoader
) : DelegateAdapter<List<Identifiable>>() {

  /**
   * Claims a position only when the item there is an ingredient. The cast on bind relies on this
   * check.
   */
  override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
    items[position] is IngredientDisplayableItem

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    val viewBinding: IngredientsListItemIngredientBinding =
      IngredientsListItemIngredientBinding.inflate(inflater, parent, false)
    return IngredientViewHolder(viewBinding, listener, imageLoader)
  }

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    val item = items[position] as IngredientDisplayableItem

    (holder as IngredientViewHolder).apply {
      // The holder is reused across rows, and its click handlers read item, so setItem runs on
      // every bind.
      setItem(item)
    }

    with(holder.binding) {
      // The photo loads on every bind, so a recycled holder does not keep the previous row's
      // image.
      holder.imageLoader.load(item.photo, imgPhoto)
      txtName.text = item.name
      txtDescription.text = item.description

      // Each branch sets the tint and icon of both buttons, so nothing is left over from a row
      // bound earlier.
      when (item.rate) {
        // When no rating is set, both buttons use the grey tint and unselected icons.
        Rating.UNDETERMINED -> {
          ImageViewCompat.setImageTintList(btnLiked, holder.dislikedTint)
          ImageViewCompat.setImageTintList(btnDisliked, holder.dislikedTint)

          btnLiked.setImageResource(R.drawable.ic_heart)
          btnDisliked.setImageResource(R.drawable.ic_disabled)
        }

        // likedTint is the red "selected" colour. Here it marks the dislike button, together with
        // its selected icon.
        Rating.DISLIKED -> {
          ImageViewCompat.setImageTintList(btnLiked, holder.dislikedTint)
          ImageViewCompat.setImageTintList(btnDisliked, holder.likedTint)

          btnLiked.setImageResource(R.drawable.ic_heart)
          btnDisliked.setImageResource(R.drawable.ic_disabled_selected)
        }

        // The like button gets the red tint and the filled heart, and the dislike button goes back
        // to grey.
        Rating.LIKED -> {
          ImageViewCompat.setImageTintList(btnLiked, holder.likedTint)
          ImageViewCompat.setImageTintList(btnDisliked, holder.dislikedTint)

          btnLiked.setImageResource(R.drawable.ic_heart_selected)
          btnDisliked.setImageResource(R.drawable.ic_disabled)
        }
      }
    }
  }

  interface IngredientClickListener {
    fun onItemClick(id: Int)
    fun onLikeClick(id: Int)
    fun onDislikeClick(id: Int)
  }

  class IngredientViewHolder(
    val binding: IngredientsListItemIngredientBinding,
    val listener: IngredientClickListener,
    val imageLoader: ImageLoader
  ) : BaseViewHolder<IngredientDisplayableItem>(binding.root) {

    val likedTint: ColorStateList
    val dislikedTint: ColorStateList

    /**
     * The tints are resolved from the row's context once per holder. The click handlers are also
     * attached once, and they read item when clicked rather than when created.
     */
    init {
      likedTint = ColorStateList.valueOf(
        ContextCompat.getColor(
          binding.root.context,
          R.color.mexicanRed
        )
      )

      dislikedTint = ColorStateList.valueOf(
        ContextCompat.getColor(
          binding.root.context,
          R.color.mischka
        )
      )

      binding.root.setOnClickListener {
        listener.onItemClick(item.itemId)
      }

      binding.btnLiked.setOnClickListener {
        listener.onLikeClick(item.itemId)
      }

      binding.btnDisliked.setOnClickListener {
        listener.onDislikeClick(item.itemId)
      }
    }

    private companion object {
      const val VIEW_TYPE = 0
    }
  }
}
