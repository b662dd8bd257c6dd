/*
 * Renders ProductRateItem rows: an ingredient name beside a like button and a dislike button whose
 * icons and tints show the item's Rating. onCreateViewHolder looks up the three views and builds a
 * RateViewHolder. onBindViewHolder sets the name and, for each rating, sets both buttons, marking
 * at most one of them selected. Row taps, like taps and dislike taps each send only the row's
 * adapter position to RateClickListener. The buttons change their icons only when the row is bound
 * again with an item whose rate differs.
 */
package app.ui.provider

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.feed.Rating
import app.delegate.DelegateAdapter
import info.zendetia.wcj.databinding.ProductRateBinding
import info.zendetia.wcj.R

class ProductRateDelegate(val layoutInflater: LayoutInflater, val listener: RateClickListener) :
        DelegateAdapter<List<Identifiable>>() {

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.scanner_product_item_rate, parent, false)
        // missingId is moved forward before each lookup, so the exception below names the first
        // view that is absent.
        var missingId = R.id.btnDisliked
        val btnDisliked = ViewBindings.findChildViewById<ImageButton>(view, R.id.btnDisliked)
        if (btnDisliked != null) {
            missingId = R.id.btnLiked
            val btnLiked = ViewBindings.findChildViewById<ImageButton>(view, R.id.btnLiked)
            if (btnLiked != null) {
                missingId = R.id.txtName
                val txtName = ViewBindings.findChildViewById<TextView>(view, R.id.txtName)
                if (txtName != null) {
                    // The cast requires the inflated root to be a ConstraintLayout.
                    val binding = ProductRateBinding(view as ConstraintLayout, btnDisliked, btnLiked, txtName)
                    return RateViewHolder(
                            binding,
                            listener
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Chosen for any position that holds a ProductRateItem.
     */
    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
            items[position] is ProductRateItem

    override fun onBindViewHolder(
            items: List<Identifiable>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        // The casts rely on this delegate having matched the row and built its holder.
        val item = items[position] as ProductRateItem

        val viewHolder = (holder as RateViewHolder)

        viewHolder.setItem(item)

        val binding = viewHolder.binding

        binding.txtName.text = item.name

        // Each branch sets both buttons' tint and icon, so a recycled holder never keeps the
        // previous row's look.
        when (item.rate) {
            // Liked: selected heart in the active tint, and the dislike button unselected in the
            // inactive tint.
            Rating.LIKED -> {
                binding.btnLiked.run {
                    viewHolder.activeTint.let { activeTint ->
                        ImageViewCompat.setImageTintList(this, activeTint)
                        setImageResource(R.drawable.ic_heart_selected)
                    }
                }

                binding.btnDisliked.run {
                    viewHolder.inactiveTint.let { inactiveTint ->
                        ImageViewCompat.setImageTintList(this, inactiveTint)
                        setImageResource(R.drawable.ic_disabled)
                    }
                }
            }
            // Disliked mirrors liked: the heart is unselected and inactive, and the dislike icon
            // is selected and active.
            Rating.DISLIKED -> {
                binding.btnLiked.run {
                    viewHolder.inactiveTint.let { inactiveTint ->
                        ImageViewCompat.setImageTintList(this, inactiveTint)
                        setImageResource(R.drawable.ic_heart)
                    }
                }

                binding.btnDisliked.run {
                    viewHolder.activeTint.let { activeTint ->
                        ImageViewCompat.setImageTintList(this, activeTint)
                        setImageResource(R.drawable.ic_disabled_selected)
                    }
                }
            }
            // Undetermined: both buttons show their unselected icons in the inactive tint.
            Rating.UNDETERMINED -> {
                binding.btnLiked.run {
                    viewHolder.inactiveTint.let { inactiveTint ->
                        ImageViewCompat.setImageTintList(this, inactiveTint)
                        setImageResource(R.drawable.ic_heart)
                    }
                }

                binding.btnDisliked.run {
                    viewHolder.inactiveTint.let { inactiveTint ->
                        ImageViewCompat.setImageTintList(this, inactiveTint)
                        setImageResource(R.drawable.ic_disabled)
                    }
                }
            }
        }
    }


    class RateViewHolder(
            val binding: ProductRateBinding,
            val listener: RateClickListener
    ) : BaseViewHolder<ProductRateItem>(binding.root) {
        /**
         * The tints are resolved once per holder from its context and reused on every bind, rather
         * than looked up again each time.
         */
        val activeTint = ContextCompat.getColor(binding.root.context, R.color.mexicanRed)
                    .let {
                        ColorStateList.valueOf(it)
                    }
        val inactiveTint = ContextCompat.getColor(binding.root.context, R.color.mischka)
                    .let {
                        ColorStateList.valueOf(it)
                    }

        init {
            binding.run {
                // Each of the three handlers drops a tap that arrives while the position is
                // NO_POSITION.
                root.setOnClickListener {
                    adapterPosition.takeIf { position -> RecyclerView.NO_POSITION != position }
                            ?.let { position ->
                                listener.onExpandToggle(position)
                            }
                }

                // Like and dislike taps only report the position and change no icons themselves.
                btnLiked.setOnClickListener {
                    adapterPosition.takeIf { position -> RecyclerView.NO_POSITION != position }
                            ?.let {
                                listener.onLikeClick(it)
                            }
                }

                btnDisliked.setOnClickListener {
                    adapterPosition.takeIf { position -> RecyclerView.NO_POSITION != position }
                            ?.let {
                                listener.onDislikeClick(it)
                            }
                }
            }
        }

        companion object {
            const val viewType = 0
        }
    }

    /**
     * Each method receives the adapter position of the row that was tapped.
     */
    interface RateClickListener {
        fun onExpandToggle(position: Int)
        fun onLikeClick(position: Int)
        fun onDislikeClick(position: Int)
    }

}
