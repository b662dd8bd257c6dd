/*
 * Renders ProductIngredientInfluenceItem rows as a photo and a name. onCreateViewHolder inflates
 * the influence layout, looks up its two child views and builds an InfluenceViewHolder.
 * onBindViewHolder fills those views from the item, loading the photo through the holder's
 * ImageLoader when there is one. A tap on a row reports its adapter position to
 * InfluenceClickListener.onExpandToggle.
 */
package app.ui.provider

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.databinding.ProductIngredientInfluenceBinding
import info.zendetia.wcj.R
import image.ImageLoader

class ProductIngredientInfluenceDelegate(
        val layoutInflater: LayoutInflater,
        val listener: InfluenceClickListener,
        val imageLoader: ImageLoader
) : DelegateAdapter<List<Identifiable>>() {

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.scanner_product_item_ingredient_influence, parent, false)
        // missingId follows the lookups, so the exception below names whichever view was not found
        // first.
        var missingId = R.id.imgPhoto
        val imgPhoto = ViewBindings.findChildViewById<ImageView>(view, R.id.imgPhoto)
        if (imgPhoto != null) {
            missingId = R.id.txtName
            val txtName = ViewBindings.findChildViewById<TextView>(view, R.id.txtName)
            if (txtName != null) {
                // The cast requires the inflated root to be a ConstraintLayout.
                val binding = ProductIngredientInfluenceBinding(view as ConstraintLayout, imgPhoto, txtName)
                return InfluenceViewHolder(
                        binding,
                        listener,
                        imageLoader
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Matches by item class, so this delegate takes each ProductIngredientInfluenceItem position.
     */
    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
            items[position] is ProductIngredientInfluenceItem

    override fun onBindViewHolder(
            items: List<Identifiable>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        // The casts rely on isForViewType and onCreateViewHolder of this delegate having handled
        // this row.
        val item = items[position] as ProductIngredientInfluenceItem

        val viewHolder = holder as InfluenceViewHolder

        viewHolder.setItem(item)

        viewHolder.binding.apply {
            // If the item has a photo, the loader puts it into imgPhoto; if photo is null, the
            // placeholder drawable is set instead, which also replaces a recycled row's earlier
            // image.
            item.photo?.let { photo ->
                imgPhoto.let { iv ->
                    viewHolder.imageLoader.load(photo, iv)
                }
            } ?: run {
                imgPhoto.setImageResource(R.drawable.unknown_ingredient)
            }

            // The name is written on every bind, so recycled rows never keep an old name.
            txtName.text = item.name
        }
    }

    class InfluenceViewHolder(
            val binding: ProductIngredientInfluenceBinding,
            val listener: InfluenceClickListener,
            val imageLoader: ImageLoader
    ) : BaseViewHolder<ProductIngredientInfluenceItem>(binding.root) {
        init {
            // Taps that come while the position is NO_POSITION, such as during removal, are
            // ignored.
            binding.root.setOnClickListener {
                adapterPosition.takeIf { position -> RecyclerView.NO_POSITION != position }
                        ?.let { position ->
                            listener.onExpandToggle(position)
                        }
            }
        }

        companion object {
            const val viewType = 0
        }
    }

    /**
     * Receives taps on influence rows as their current adapter position.
     */
    interface InfluenceClickListener {
        fun onExpandToggle(position: Int)
    }

}
