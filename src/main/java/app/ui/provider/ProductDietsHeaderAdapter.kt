/*
 * Shows the fixed section header above the product's diet rows. It claims
 * ProductDietsHeaderDisplayableItem positions and inflates a layout whose only required child is
 * txtSection. Binding sets nothing on the views, so the header text comes from the layout itself.
 */
package app.ui.provider

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.delegate.DelegateAdapter
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import databinding.MissingDietItemBinding
import info.zendetia.wcj.R

class ProductDietsHeaderAdapter(val layoutInflater: LayoutInflater) :
    DelegateAdapter<List<Identifiable>>() {

    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
        return items[position] is ProductDietsHeaderDisplayableItem
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(
            R.layout.scanner_product_item_diets_header,
            parent,
            false
        )
        // A missing txtSection stops creation, and the exception message carries its resource
        // name.
        val txtSection = ViewBindings.findChildViewById<TextView>(view, R.id.txtSection)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.txtSection)
            )
        return ProductDietsHeaderViewHolder(
            MissingDietItemBinding(view as ConstraintLayout, txtSection)
        )
    }

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position] as ProductDietsHeaderDisplayableItem

        // This only stores the item on the holder; no view content depends on it.
        val viewHolder = holder as ProductDietsHeaderViewHolder
        viewHolder.setItem(item)
    }

    /**
     * The holder keeps no reference to the binding, because nothing is updated after creation.
     */
    class ProductDietsHeaderViewHolder(
        binding: MissingDietItemBinding
    ) : BaseViewHolder<ProductDietsHeaderDisplayableItem>(binding.root)
}
