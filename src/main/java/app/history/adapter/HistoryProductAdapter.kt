/*
 * Recognizes history product entries in a mixed list of Identifiable items, creates their row
 * views and fills in name and photo. onCreateViewHolder builds the view binding by hand, looking
 * up each required child view and failing with the resource name of the first one missing.
 * onBindViewHolder casts the item and holder, relying on isForViewType having picked this delegate
 * for that position, hands the item to the holder, then sets the text and either loads the photo
 * or shows the logo. Row clicks go from the holder to the listener as an adapter position.
 */
package app.history.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import databinding.ScannerHistoryItemProductBinding
import app.delegate.DelegateAdapter
import image.ImageLoader
import info.zendetia.wcj.R
import androidx.viewbinding.ViewBindings

class HistoryProductAdapter(
    val layoutInflater: LayoutInflater,
    val listener: OnItemClickListener,
    val imageLoader: ImageLoader
): DelegateAdapter<List<Identifiable>>() {
    /**
     * Decides by the runtime type of the item at that position, so position must lie within items.
     */
    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
        items[position] is HistoryProductDisplayableItem

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // attachToRoot is false: the parent only supplies layout params and RecyclerView attaches
        // the row itself.
        val view = layoutInflater.inflate(R.layout.scanner_history_item_product, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.imgPhoto
        val imgPhoto = ViewBindings.findChildViewById<android.view.View>(view, R.id.imgPhoto) as ImageView?
        if (imgPhoto != null) {
            // Updated before the next lookup so the exception names the view that was actually
            // missing.
            missingId = R.id.txtName
            val txtName = ViewBindings.findChildViewById<android.view.View>(view, R.id.txtName) as TextView?
            if (txtName != null) {
                // The root cast requires the layout's root to be a ConstraintLayout, otherwise a
                // ClassCastException is thrown.
                val binding = ScannerHistoryItemProductBinding(view as ConstraintLayout, imgPhoto, txtName)
                return HistoryProductViewHolder(
                    binding,
                    listener,
                    imageLoader)
            }
        }
        // Reached when either lookup returns null; with imgPhoto found but txtName absent,
        // missingId is R.id.txtName.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val displayableItem = items[position] as HistoryProductDisplayableItem
        val viewHolder = holder as HistoryProductViewHolder
        viewHolder.setItem(displayableItem)

        with(viewHolder.binding) {
            txtName.text = displayableItem.name

            imgPhoto.apply {
                // A null photo sets the logo explicitly, which also replaces any image left over
                // from a recycled row.
                if (displayableItem.photo != null) {
                    val size = resources.getDimensionPixelSize(R.dimen.size_very_big)
                    viewHolder.imageLoader.load(
                        displayableItem.id,
                        displayableItem.photo,
                        size,
                        imgPhoto
                    )
                } else {
                    setImageResource(R.drawable.logo)
                }
            }
        }
    }

    class HistoryProductViewHolder(
        val binding: ScannerHistoryItemProductBinding,
        val listener: OnItemClickListener,
        val imageLoader: ImageLoader
    ): BaseViewHolder<HistoryProductDisplayableItem>(binding.root) {

        init {
            // The position is read at click time, so it may be RecyclerView.NO_POSITION (-1) while
            // an item removal is still pending.
            binding.root.setOnClickListener { listener.onItemClick(adapterPosition) }
        }

        companion object {
            const val viewType: Int = 0
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
