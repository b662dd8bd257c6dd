/*
 * Builds and fills the row for one recommended diet. onCreateViewHolder inflates the layout,
 * checks for its three required child views and wraps two of them in a RecommendedDietViewHolder,
 * whose row click reports the adapter position to the RecommendedDietListener. onBindViewHolder
 * sets the diet's name and picks the icon and its tint from the item's numeric type.
 */
package ingredients.detail.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import databinding.IngredientRecommendedDietBinding
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R

class RecommendedDietDelegate(private val layoutInflater: LayoutInflater,
                              private val listener: RecommendedDietListener)
    : DelegateAdapter<List<Identifiable>>() {

    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
            items[position] is IngredientRecommendedDietDisplayableItem

    interface RecommendedDietListener {
        fun onRecommendedDietClicked(position: Int)
    }

    class RecommendedDietViewHolder(val binding: IngredientRecommendedDietBinding,
                                    @JvmField val listener: RecommendedDietListener)
        : BaseViewHolder<IngredientRecommendedDietDisplayableItem>(binding.root) {

        /**
         * The tints are resolved once per holder from the root's context and reused on each bind.
         */
        val hippieGreenTint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.hippieGreen))
        val mexicanRedTint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.mexicanRed))
        val mirageTint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.mirage))

        init {
            itemView.setOnClickListener {
                // Passes the holder's current position, which may be RecyclerView.NO_POSITION
                // while the row is being removed; the listener resolves the item itself.
                listener.onRecommendedDietClicked(adapterPosition)
            }
        }

    }

    override fun onBindViewHolder(items: List<Identifiable>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

        val displayableItem = items[position] as IngredientRecommendedDietDisplayableItem
        with(holder as RecommendedDietViewHolder) {
            setItem(displayableItem)
            with(displayableItem) {

                with(binding) {

                    txtName.text = name

                    with(imgIcon) {
                        // Made visible first on every bind, because the else branch hides the icon
                        // and a recycled holder could still be hidden from an earlier item.
                        visibility = View.VISIBLE
                        // Type 1 shows a green thumb up, 2 a red thumb down and 3 a thumb up in
                        // mirage tint; any other value, 0 for example, hides the icon.
                        when (type) {
                            1 -> {
                                setImageResource(R.drawable.ic_thumb_up)
                                ImageViewCompat.setImageTintList(this, hippieGreenTint)
                            }
                            2 -> {
                                setImageResource(R.drawable.ic_thumb_down)
                                ImageViewCompat.setImageTintList(this, mexicanRedTint)
                            }
                            3 -> {
                                setImageResource(R.drawable.ic_thumb_up)
                                ImageViewCompat.setImageTintList(this, mirageTint)
                            }
                            else -> visibility = View.GONE
                        }
                    }

                }

            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.ingredients_detail_item_recommended_diet, parent, false)
        // Look up the layout's required views; the last id tried names the missing one
        var missingId = R.id.imgIcon
        val imgIcon: ImageView? = ViewBindings.findChildViewById(view, R.id.imgIcon)
        if (imgIcon != null) {
            missingId = R.id.layoutContent
            // layoutContent is only checked for presence; the binding does not take it.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutContent) != null) {
                missingId = R.id.txtName
                val txtName: TextView? = ViewBindings.findChildViewById(view, R.id.txtName)
                if (txtName != null) {
                    // The cast assumes the root view is a FrameLayout; a failed lookup instead
                    // falls through to the throw, which names missingId's resource.
                    val binding = IngredientRecommendedDietBinding(view as FrameLayout, imgIcon, txtName)
                    return RecommendedDietViewHolder(binding, listener)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
