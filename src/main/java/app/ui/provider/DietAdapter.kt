/*
 * Renders expandable diet rows. Each DietDisplayableItem shows a name and an arrow, and when
 * expanded it also shows one view per ingredient inside a ConstraintLayout arranged by a Flow
 * helper. On each bind, onBindViewHolder reuses the ingredient views the Flow already references,
 * inflates more when needed and removes the leftovers, so a recycled holder matches the new item's
 * ingredient count. Row taps and ingredient-name taps go to OnDietClickListener. The adapter only
 * reads expanded from the item, so a toggle shows once the row is rebound with a changed item.
 */
package app.ui.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.delegate.DelegateAdapter
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import databinding.DietIngredientBinding
import databinding.DietItemBinding
import info.zendetia.wcj.R
import java.util.LinkedList

class DietAdapter(
    val layoutInflater: LayoutInflater,
    val listener: OnDietClickListener
) : DelegateAdapter<List<Identifiable>>() {

    /**
     * onExpandToggle receives the holder's adapter position, while onIngredientClick receives a
     * DietIngredientItem.id.
     */
    interface OnDietClickListener {
        fun onExpandToggle(id: Int)
        fun onIngredientClick(id: Int)
    }

    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
        return items[position] is DietDisplayableItem
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.scanner_product_item_diet, parent, false)
        // missingId is moved ahead of each lookup, so the exception names the first absent child;
        // layoutHeader is only checked for presence and is not kept in the binding.
        var missingId = R.id.flow
        val flow = ViewBindings.findChildViewById<Flow>(view, R.id.flow)
        if (flow != null) {
            missingId = R.id.imgExpand
            val imgExpand = ViewBindings.findChildViewById<ImageView>(view, R.id.imgExpand)
            if (imgExpand != null) {
                missingId = R.id.layoutHeader
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutHeader) != null) {
                    missingId = R.id.layoutIngredients
                    val layoutIngredients = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutIngredients)
                    if (layoutIngredients != null) {
                        missingId = R.id.txtName
                        val txtName = ViewBindings.findChildViewById<TextView>(view, R.id.txtName)
                        if (txtName != null) {
                            return DietViewHolder(
                                DietItemBinding(view as FrameLayout, flow, imgExpand, layoutIngredients, txtName),
                                listener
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
        val item = items[position] as DietDisplayableItem

        val viewHolder = holder as DietViewHolder
        viewHolder.setItem(item)
        val binding = viewHolder.binding

        binding.txtName.text = item.name

        // Visibility is reset to VISIBLE on every bind; the arrow points down while the row is
        // collapsed and up while it is expanded.
        val expand = binding.imgExpand
        expand.visibility = View.VISIBLE
        if (!item.expanded) {
            expand.setImageResource(R.drawable.ic_arrow_down)
        } else {
            expand.setImageResource(R.drawable.ic_arrow_up)
        }

        val container = binding.layoutIngredients
        val flow = binding.flow

        // Collapsing only hides the container; the ingredient views stay attached and are reused
        // on the next expand.
        if (!item.expanded) {
            container.visibility = View.GONE
        } else {
            // Queue of the ingredient views the Flow currently references, in its order; each
            // ingredient takes the next one. For example, 3 queued views and 5 ingredients reuse 3
            // and inflate 2, while 5 queued views and 2 ingredients reuse 2 and leave 3 for
            // removal.
            val ingredientQueue = LinkedList(flow.referencedIds.map { container.findViewById<ViewGroup>(it) })
            item.items.forEach { ingredient ->
                val ingredientItem = ingredientQueue.poll()
                val bindingIngredient: DietIngredientBinding

                if (ingredientItem == null) {
                    bindingIngredient = DietIngredientBinding.bind(
                        viewHolder.inflater.inflate(R.layout.scanner_product_item_diet_ingredient, container, false)
                    )
                    // Flow references its children by id, so each new view needs its own generated
                    // id.
                    bindingIngredient.root.id = View.generateViewId()
                } else {
                    bindingIngredient = DietIngredientBinding.bind(ingredientItem)
                }

                with(bindingIngredient) {
                    name.text = ingredient.name

                    // The listener is set again on every bind, so a reused view reports the
                    // current ingredient's id and not the one it showed before.
                    name.setOnClickListener { viewHolder.listener.onIngredientClick(ingredient.id) }

                    val influence = ingredient.influence
                    // Compared with the exact strings "positive" and "negative" to choose the
                    // badge text, background and text color.
                    if (influence == "positive") {
                        this.influence.setText(R.string.label_diet_influence_positive)
                        this.influence.setBackgroundResource(R.drawable.bg_round_positive)
                        this.influence.setTextColor(viewHolder.positiveColor)
                    } else if (influence == "negative") {
                        this.influence.setText(R.string.label_diet_influence_negative)
                        this.influence.setBackgroundResource(R.drawable.bg_round_negative)
                        this.influence.setTextColor(viewHolder.negativeColor)
                    }
                }

                // Only newly inflated views are attached here; reused ones are already in both the
                // container and the Flow.
                if (ingredientItem == null) {
                    val child = bindingIngredient.root
                    container.addView(child)
                    flow.addView(child)
                }
            }
            // Remove the views that no ingredient reused
            ingredientQueue.forEach {
                // Each leftover view is removed from both the container and the Flow, so neither
                // keeps a stale child or id reference.
                container.removeView(it)
                flow.removeView(it)
            }
            ingredientQueue.clear()
            container.visibility = View.VISIBLE
        }
    }

    class DietViewHolder(
        val binding: DietItemBinding,
        val listener: OnDietClickListener
    ) : BaseViewHolder<DietDisplayableItem>(binding.root) {

        /**
         * The colors and the inflater are resolved once per holder from the root's context and
         * reused on every bind.
         */
        val positiveColor = ContextCompat.getColor(binding.root.context, R.color.hippieGreen)
        val negativeColor = ContextCompat.getColor(binding.root.context, R.color.mexicanRed)

        val inflater = LayoutInflater.from(binding.root.context)

        init {
            // adapterPosition is read at click time; RecyclerView returns NO_POSITION (-1) when
            // the row has no current adapter position.
            binding.root.setOnClickListener { listener.onExpandToggle(adapterPosition) }
        }

        companion object {
            const val ZERO = 0
        }
    }
}
