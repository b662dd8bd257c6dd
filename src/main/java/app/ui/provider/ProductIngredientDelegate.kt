/*
 * Renders ProductIngredientItem rows in the product list. onCreateViewHolder inflates the
 * ingredient layout, looks up its four child views by ID and wraps them in a binding inside an
 * IngredientViewHolder. onBindViewHolder then puts that holder into a fixed placeholder look. A
 * tap on a row reaches IngredientClickListener.onExpandToggle with the row's adapter position. The
 * listener and image loader given to the delegate are handed on to each holder it creates.
 */
package app.ui.provider

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.databinding.ProductIngredientBinding
import info.zendetia.wcj.R
import image.ImageLoader

class ProductIngredientDelegate(
        val layoutInflater: LayoutInflater,
        val listener: IngredientClickListener,
        val imageLoader: ImageLoader
) : DelegateAdapter<List<Identifiable>>() {

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.scanner_product_item_ingredient, parent, false)
        // missingId is moved forward before each lookup, so a null result throws with the ID that
        // failed; if imgPhoto is absent, missingId still holds R.id.imgPhoto when the throw is
        // reached.
        var missingId = R.id.imgInfluence
        val imgInfluence = ViewBindings.findChildViewById<ImageView>(view, R.id.imgInfluence)
        if (imgInfluence != null) {
            missingId = R.id.imgPhoto
            val imgPhoto = ViewBindings.findChildViewById<ImageView>(view, R.id.imgPhoto)
            if (imgPhoto != null) {
                missingId = R.id.txtDescription
                val txtDescription = ViewBindings.findChildViewById<TextView>(view, R.id.txtDescription)
                if (txtDescription != null) {
                    missingId = R.id.txtName
                    val txtName = ViewBindings.findChildViewById<TextView>(view, R.id.txtName)
                    if (txtName != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root throws ClassCastException here.
                        val binding = ProductIngredientBinding(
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
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Chooses this delegate by the item's class alone, whatever the position.
     */
    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
            items[position] is ProductIngredientItem

    override fun onBindViewHolder(
            items: List<Identifiable>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        // Both casts depend on isForViewType having matched this position and on the holder having
        // come from onCreateViewHolder above.
        val item = items[position] as ProductIngredientItem

        val viewHolder = holder as IngredientViewHolder

        viewHolder.setItem(item)

        viewHolder.binding.apply {
            // Each bind writes the same placeholder image, hides the description and influence
            // icon, resets the name color to mirage and clears the name, which also wipes whatever
            // a recycled holder showed before.
            imgPhoto.setImageResource(R.drawable.unknown_ingredient)

            txtDescription.visibility = View.GONE
            imgInfluence.visibility = View.GONE
            txtName.setTextColor(ContextCompat.getColor(txtName.context, R.color.mirage))
            txtName.text = null
        }
    }


    /**
     * Keeps the binding for onBindViewHolder and the listener for its click handler.
     */
    class IngredientViewHolder(
            val binding: ProductIngredientBinding,
            val listener: IngredientClickListener,
            val imageLoader: ImageLoader
    ) : BaseViewHolder<ProductIngredientItem>(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or not yet laid
                // out, so a tap in that window is dropped instead of reporting -1.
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
     * Receives taps on ingredient rows as their adapter position at the moment of the tap.
     */
    interface IngredientClickListener {
        fun onExpandToggle(position: Int)
    }

}
