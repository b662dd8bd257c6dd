/*
 * Shows DietIngredientItem rows in a delegate-based RecyclerView list. onCreateViewHolder inflates
 * the item layout, checks that its four child views exist and wraps them in a binding held by
 * IngredientViewHolder. onBindViewHolder then fills in the photo, name and description, and picks
 * the name color and face icon from the item's influence value. A click on a row reaches the
 * ItemClickListener as the row's adapter position.
 */
package ingredients

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import androidx.core.content.ContextCompat as ContextColorApi
import databinding.DietsDetailItemIngredientBinding
import app.delegate.DelegateAdapter
import image.ImageLoader
import info.zendetia.wcj.R
import androidx.viewbinding.ViewBindings as ViewFinder

class DietIngredientsAdapter(
    private val layoutInflater: LayoutInflater,
    private val listener: ItemClickListener,
    private val imageLoader: ImageLoader
) : DelegateAdapter<List<Identifiable>>() {

    /**
     * Claims a row only when its item is a DietIngredientItem, and the casts in onBindViewHolder
     * depend on this check.
     */
    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
        return items[position] is DietIngredientItem
    }

    override fun onBindViewHolder(items: List<Identifiable>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position] as DietIngredientItem
        val holder = holder as IngredientViewHolder
        holder.setItem(item)

        val binding = holder.binding
        holder.imageLoader.load(item.photo, binding.imgPhoto)
        val name = item.name
        binding.txtName.text = name
        binding.txtDescription.text = item.description
        val influence = item.influence
        // "positive" makes the name atlantis and "negative" makes it radicalRed; any other value
        // sets no color here.
        when {
            influence.contentEquals("positive") -> binding.txtName.setTextColor(
                ContextColorApi.getColor(
                    binding.txtName.context,
                    R.color.atlantis
                )
            )
            influence.contentEquals("negative") -> binding.txtName.setTextColor(
                ContextColorApi.getColor(
                    binding.txtName.context,
                    R.color.radicalRed
                )
            )
        }
        // The icon is shown on every bind, and the happy or sad face is chosen by the same two
        // influence values.
        binding.imgInfluence.visibility = View.VISIBLE
        when {
            influence.contentEquals("positive") -> binding.imgInfluence.setImageResource(R.drawable.ic_round_face_happy)
            influence.contentEquals("negative") -> binding.imgInfluence.setImageResource(R.drawable.ic_round_face_sad)
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(
            R.layout.diets_detail_item_ingredient,
            parent,
            false
        )
        // Look up each child view; the first one missing is reported by its ID
        var id = R.id.imgInfluence
        val imgInfluence = ViewFinder.findChildViewById(view, R.id.imgInfluence) as ImageView?
        if (imgInfluence != null) {
            id = R.id.imgPhoto
            val imgPhoto = ViewFinder.findChildViewById(view, R.id.imgPhoto) as ImageView?
            if (imgPhoto != null) {
                id = R.id.txtDescription
                val txtDescription = ViewFinder.findChildViewById(view, R.id.txtDescription) as TextView?
                if (txtDescription != null) {
                    id = R.id.txtName
                    val txtName = ViewFinder.findChildViewById(view, R.id.txtName) as TextView?
                    if (txtName != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws.
                        val binding = DietsDetailItemIngredientBinding(
                            view as ConstraintLayout,
                            imgInfluence,
                            imgPhoto,
                            txtDescription,
                            txtName
                        )
                        return IngredientViewHolder(
                            binding,
                            listener,
                            imageLoader
                        )
                    }
                }
            }
        }
        // id keeps the last lookup tried, so if imgPhoto is missing the message gives the resource
        // name of R.id.imgPhoto.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    class IngredientViewHolder(
        val binding: DietsDetailItemIngredientBinding,
        private val listener: ItemClickListener,
        val imageLoader: ImageLoader
    ) :
        BaseViewHolder<DietIngredientItem>(binding.root) {

        init {
            // The position is read when the click happens rather than at bind time, so it follows
            // the row if it moves; during removal it can be RecyclerView.NO_POSITION.
            binding.root.setOnClickListener { listener.onItemClick(absoluteAdapterPosition) }
        }
    }

    /**
     * Receives the adapter position of the clicked row.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
