/*
 * Adapter for the other-ingredient row, a single TextView inside a ConstraintLayout.
 * onCreateViewHolder inflates the layout, and bind finds txtName. The view holder attaches one
 * click listener to the whole row in its init block, which forwards taps to onOtherIngredientClick
 * with no argument. onBindViewHolder records the item on the holder and sets txtName's text to
 * null.
 */
package ingredients.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import app.databinding.OtherIngredientBinding
import androidx.viewbinding.ViewBindings

import info.zendetia.wcj.R

class OtherIngredientAdapter(
    val layoutInflater: LayoutInflater,
    val listener: OtherIngredientListener,
) : DelegateAdapter<List<Identifiable>>() {

    /**
     * Claims only positions holding an IngredientOtherIngredientItem, so the item and holder casts
     * in onBindViewHolder succeed.
     */
    override fun isForViewType(position: Int, items: List<Identifiable>) : Boolean {
        return items[position] is IngredientOtherIngredientItem
    }

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position] as IngredientOtherIngredientItem
        val otherIngredientHolder = holder as OtherIngredientViewHolder
        otherIngredientHolder.setItem(item)

        val binding = otherIngredientHolder.binding
        // name
        binding.txtName.text = null
    }

    override fun onCreateViewHolder(parent: RecyclerView) : RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.ingredients_detail_item_other_ingredient, parent, false)
        val binding: OtherIngredientBinding = bind(view)
        return OtherIngredientViewHolder(binding, listener)
    }

    /**
     * Fails with a NullPointerException naming the id when txtName is missing, and with a
     * ClassCastException when the root is not a ConstraintLayout.
     */
    private fun bind(
        view: View
    ): OtherIngredientBinding {
        // Body: Child views of the top-level layout
        val txtName = ViewBindings.findChildViewById<TextView>(view, R.id.txtName)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txtName)}")

        return OtherIngredientBinding(
            view as ConstraintLayout,
            txtName,
        )
    }

    interface OtherIngredientListener {
        fun onOtherIngredientClick()
    }

    /**
     * The click listener is set once when the holder is created, not on each bind, so recycled
     * rows keep it.
     */
    class OtherIngredientViewHolder(
        val binding: OtherIngredientBinding,
        val listener: OtherIngredientListener
    ) : BaseViewHolder<IngredientOtherIngredientItem>(binding.root) {

        // Init
        init {
            // Click
            itemView.setOnClickListener(
                View.OnClickListener { listener.onOtherIngredientClick() }
            )
        }
    }
}
