/*
 * Renders section header rows in a delegated list. isForViewType claims a position when its item
 * is a SectionDisplayableItem. onCreateViewHolder inflates the header layout into a
 * SectionViewHolder. onBindViewHolder stores the item on the holder and picks the header label
 * from the item's sectionId.
 */
package ingredients.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.IngredientsListItemSectionBinding

class SectionAdapterDelegate(private val inflater : LayoutInflater): DelegateAdapter<List<Identifiable>>() {
    class SectionViewHolder(val binding: IngredientsListItemSectionBinding): BaseViewHolder<SectionDisplayableItem>(binding.root)

    /**
     * Passing parent with attachToRoot false gives the row the parent's layout params, while
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder = SectionViewHolder(
        IngredientsListItemSectionBinding.bind(inflater.inflate(R.layout.ingredients_list_item_section, parent, false))
    )

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (items[position] as SectionDisplayableItem).let {
            (holder as SectionViewHolder).run {
                setItem(it)

                with(binding.txtSection) {
                    // The header text comes only from sectionId, with each value mapped to one
                    // fixed string resource.
                    when (it.sectionId) {
                        SectionId.INGREDIENTS -> setText(R.string.label_ingredients)
                        SectionId.PRODUCTS -> setText(R.string.label_products)
                    }
                }
            }
        }
    }

    override fun isForViewType(position: Int, items: List<Identifiable>) = items[position] is SectionDisplayableItem
}
