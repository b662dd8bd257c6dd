/*
 * Delegate for HeaderItem rows: it claims positions holding a HeaderItem and sets the header text
 * from a string resource chosen by the item's header value.
 */
package app.diets.list

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import app.util.ValueHashes
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.HeaderItemBinding

class HeaderAdapter(private val inflater: LayoutInflater)
	: DelegateAdapter<List<Identifiable>>() {

	override fun isForViewType(
		position: Int,
		items: List<Identifiable>
	): Boolean {
		return items[position] is HeaderItem
	}

	override fun bindViewHolder(
		items: List<Identifiable>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>
	) {
		val item = items[position] as HeaderItem
		(holder as HeaderViewHolder).setItem(item)

		// Picks the label by the ordinal of the header.
		when (ValueHashes.indexOf(item.header)) {
			// Header 0 shows the active diets label and 1 the all diets label; any other value
			// sets no text, so a recycled holder keeps its previous label.
			0 -> holder.binding.txtHeader.setText(R.string.label_diets_active)

			1 -> holder.binding.txtHeader.setText(R.string.label_diets_all)
		}
	}

	override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {

		return HeaderViewHolder(HeaderItemBinding.inflate(inflater, parent, false))
	}

	class HeaderViewHolder(val binding: HeaderItemBinding)
		: BaseViewHolder<HeaderItem>(binding.root)
}
