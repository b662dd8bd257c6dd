/*
 * Builds and fills the row with two buttons for liking or disliking the ingredient.
 * onCreateViewHolder inflates the layout, checks for both buttons and wraps them in a
 * RateViewHolder, whose buttons report Rating.LIKED or Rating.DISLIKED to the RateListener.
 * onBindViewHolder restyles both buttons from the item's ingredientRate, so the choice shown
 * changes only when an item with another rating is bound.
 */
package ingredients.detail.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.feed.Rating
import com.google.android.material.button.MaterialButton
import databinding.IngredientRateBinding
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R

class IngredientRateDelegate(private val layoutInflater: LayoutInflater,
                             private val listener: RateListener)
    : DelegateAdapter<List<Identifiable>>() {

    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
            items[position] is RateDisplayableItem

    /**
     * The callback carries only the requested rating and no position, so the receiver has to know
     * which item the row belongs to.
     */
    interface RateListener {
        fun onRateClicked(rating: Rating)
    }

    class RateViewHolder(val binding: IngredientRateBinding,
                         private val listener: RateListener)
        : BaseViewHolder<RateDisplayableItem>(binding.root) {

        /**
         * All four tints are resolved once per holder from the root's context. White and mirage
         * style an unselected button; mercury and mexicanRed style the selected one.
         */
        val whiteTint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, android.R.color.white))
        val mercuryTint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.mercury))
        val mirageTint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.mirage))
        val mexicanRedTint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.mexicanRed))

        init {
            // Each button always sends its own rating, whatever the current one is. The holder
            // neither compares nor toggles, so what a repeat tap means is left to the listener.
            binding.btnLiked.setOnClickListener {
                listener.onRateClicked(Rating.LIKED)
            }
            binding.btnDisliked.setOnClickListener {
                listener.onRateClicked(Rating.DISLIKED)
            }
        }

    }

    override fun onBindViewHolder(items: List<Identifiable>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

        val displayableItem = items[position] as RateDisplayableItem
        with(holder as RateViewHolder) {
            setItem(displayableItem)
            with(displayableItem) {
                // Every branch sets the background tint, icon tint and icon on both buttons, so
                // nothing from a recycled row survives a bind.
                when (ingredientRate) {
                    // With LIKED, the like button gets the mercury background, the mexicanRed icon
                    // tint and the selected heart, while the dislike button stays white with a
                    // mirage icon.
                    Rating.LIKED -> {
                        binding.btnLiked.backgroundTintList = mercuryTint
                        binding.btnLiked.iconTint = mexicanRedTint

                        binding.btnDisliked.backgroundTintList = whiteTint
                        binding.btnDisliked.iconTint = mirageTint

                        binding.btnLiked.setIconResource(R.drawable.ic_heart_selected)
                        binding.btnDisliked.setIconResource(R.drawable.ic_disabled)
                    }
                    Rating.DISLIKED -> {
                        binding.btnLiked.backgroundTintList = whiteTint
                        binding.btnLiked.iconTint = mirageTint

                        binding.btnDisliked.backgroundTintList = mercuryTint
                        binding.btnDisliked.iconTint = mexicanRedTint

                        binding.btnLiked.setIconResource(R.drawable.ic_heart)
                        binding.btnDisliked.setIconResource(R.drawable.ic_disabled_selected)
                    }
                    // With no rating, both buttons take the unselected look and the unselected
                    // icons.
                    Rating.UNDETERMINED -> {
                        binding.btnLiked.backgroundTintList = whiteTint
                        binding.btnLiked.iconTint = mirageTint

                        binding.btnDisliked.backgroundTintList = whiteTint
                        binding.btnDisliked.iconTint = mirageTint

                        binding.btnLiked.setIconResource(R.drawable.ic_heart)
                        binding.btnDisliked.setIconResource(R.drawable.ic_disabled)
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.ingredients_detail_item_rate, parent, false)
        // Look up the layout's required views; the last id tried names the missing one
        var missingId = R.id.btnDisliked
        val btnDisliked: MaterialButton? = ViewBindings.findChildViewById(view, R.id.btnDisliked)
        if (btnDisliked != null) {
            missingId = R.id.btnLiked
            val btnLiked: MaterialButton? = ViewBindings.findChildViewById(view, R.id.btnLiked)
            if (btnLiked != null) {
                // Created only when both buttons are found, and the cast assumes the layout's root
                // is a ConstraintLayout; otherwise the function ends in the throw below, which
                // names the missing id.
                val binding = IngredientRateBinding(view as ConstraintLayout, btnDisliked, btnLiked)
                return RateViewHolder(binding, listener)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
