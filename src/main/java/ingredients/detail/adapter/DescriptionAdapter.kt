/*
 * Shows an IngredientDescriptionItem's text in a single-TextView row. onCreateViewHolder inflates
 * the description layout, and bind finds txtContent and wraps it with the root in a
 * DescriptionBinding kept by the view holder. onBindViewHolder records the item on the holder and
 * copies its description into that view.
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
import app.databinding.DescriptionBinding
import androidx.viewbinding.ViewBindings

import info.zendetia.wcj.R

class DescriptionAdapter(
    val layoutInflater: LayoutInflater,
) : DelegateAdapter<List<Identifiable>>() {

    /**
     * Only IngredientDescriptionItem positions are claimed, which makes the item and holder casts
     * in onBindViewHolder hold.
     */
    override fun isForViewType(position: Int, items: List<Identifiable>) : Boolean {
        return items[position] is IngredientDescriptionItem
    }

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position] as IngredientDescriptionItem
        val descriptionHolder = holder as DescriptionViewHolder
        descriptionHolder.setItem(item)

        val binding = descriptionHolder.binding
        // content
        binding.txtContent.text = item.description
    }

    override fun onCreateViewHolder(parent: RecyclerView) : RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.ingredients_detail_item_description, parent, false)
        val binding: DescriptionBinding = bind(view)
        return DescriptionViewHolder(binding)
    }

    /**
     * A layout without txtContent fails here with a NullPointerException naming the id. A root
     * that is not a ConstraintLayout fails the cast below.
     */
    private fun bind(
        view: View
    ): DescriptionBinding {
        // Body: Child views of the top-level layout
        val txtContent = ViewBindings.findChildViewById<TextView>(view, R.id.txtContent)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txtContent)}")

        return DescriptionBinding(
            view as ConstraintLayout,
            txtContent,
        )
    }

    class DescriptionViewHolder(
        val binding: DescriptionBinding
    ) : BaseViewHolder<IngredientDescriptionItem>(binding.root)
}
