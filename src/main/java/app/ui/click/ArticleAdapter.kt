/*
 * Renders ArticleDisplayableItem rows in a delegate-based RecyclerView list: isForViewType claims
 * matching positions, onCreateViewHolder inflates the row and builds its binding by hand, and
 * onBindViewHolder fills in the title, lead, date, read marker and optional photo. Each holder
 * keeps its bound item, so a row tap reports that item's id to OnArticleClickListener. Images are
 * loaded through the ImageLoader that each holder carries.
 */
package app.ui.click

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.delegate.DelegateAdapter
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import databinding.ArticleItemBinding
import org.threeten.bp.format.DateTimeFormatter
import image.ImageLoader
import info.zendetia.wcj.R

class ArticleAdapter(
    val layoutInflater: LayoutInflater,
    val listener: OnArticleClickListener,
    val imageLoader: ImageLoader
) : DelegateAdapter<List<Identifiable>>() {

    /**
     * Callback for row taps; id is the ArticleDisplayableItem.id of the tapped row.
     */
    interface OnArticleClickListener {
        fun onItemClick(id: Int)
    }

    /**
     * Claims a position only when its item is an ArticleDisplayableItem, so other delegates handle
     * every other row type.
     */
    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
        return items[position] is ArticleDisplayableItem
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.articles_list_item_article, parent, false)
        // missingId is moved forward just before each lookup, so on failure it names the first
        // child not found; for example, if imgPhoto and txtDate exist but txtLead does not, the
        // exception reports txtLead.
        var missingId = R.id.imgPhoto
        val imgPhoto = ViewBindings.findChildViewById<ImageView>(view, R.id.imgPhoto)
        if (imgPhoto != null) {
            missingId = R.id.txtDate
            val txtDate = ViewBindings.findChildViewById<TextView>(view, R.id.txtDate)
            if (txtDate != null) {
                missingId = R.id.txtLead
                val txtLead = ViewBindings.findChildViewById<TextView>(view, R.id.txtLead)
                if (txtLead != null) {
                    missingId = R.id.txtRead
                    val txtRead = ViewBindings.findChildViewById<TextView>(view, R.id.txtRead)
                    if (txtRead != null) {
                        missingId = R.id.txtTitle
                        val txtTitle = ViewBindings.findChildViewById<TextView>(view, R.id.txtTitle)
                        if (txtTitle != null) {
                            // The layout root must be a ConstraintLayout, or the cast throws
                            // ClassCastException.
                            return ArticleViewHolder(
                                ArticleItemBinding(
                                    view as ConstraintLayout,
                                    imgPhoto,
                                    txtDate,
                                    txtLead,
                                    txtRead,
                                    txtTitle
                                ),
                                listener,
                                imageLoader
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts rely on isForViewType having routed this position here; an item or holder of
        // another type would throw ClassCastException.
        val item = items[position] as ArticleDisplayableItem

        val viewHolder = holder as ArticleViewHolder
        // The item is stored on the holder before the views are filled, so the click listener set
        // in ArticleViewHolder reports this item's id.
        viewHolder.setItem(item)
        val binding = viewHolder.binding

        // A null photo sets the image view to GONE so the row closes up its space; otherwise the
        // view is made visible again, because a recycled holder may have hidden it.
        if (item.photo != null) {
            binding.imgPhoto.visibility = View.VISIBLE
            viewHolder.imageLoader.load(item.photo, binding.imgPhoto)
        } else {
            binding.imgPhoto.visibility = View.GONE
        }
        binding.txtRead.visibility = if (item.read) View.VISIBLE else View.GONE
        binding.txtTitle.text = item.title
        binding.txtLead.text = item.lead
        // The pattern gives a two-digit day, a short month name and a four-digit year, so day 5
        // prints as 05.
        binding.txtDate.text = DateTimeFormatter.ofPattern("dd MMM yyyy").format(item.date)
    }

    class ArticleViewHolder(
        val binding: ArticleItemBinding,
        val listener: OnArticleClickListener,
        val imageLoader: ImageLoader
    ) : BaseViewHolder<ArticleDisplayableItem>(binding.root) {

        init {
            // A click before the first bind finds item null and does nothing.
            binding.root.setOnClickListener { item?.let { listener.onItemClick(it.id) } }
        }
    }
}
