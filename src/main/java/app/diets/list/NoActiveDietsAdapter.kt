/*
 * Delegate for the NoActiveDietsItem row, whose layout is static: binding only stores the item in
 * the holder's tag, sets no view content, and the row takes no clicks.
 */
package app.diets.list

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.databinding.NoActiveDietsItemBinding

class NoActiveDietsAdapter(private val inflater: LayoutInflater)
	: DelegateAdapter<List<Identifiable>>() {

	override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
		return items[position] is NoActiveDietsItem
	}

	override fun bindViewHolder(
		items: List<Identifiable>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>
	) {
		// The item is kept only so BaseViewHolder.item can read it back; nothing in the layout
		// depends on it.
		val item = items[position] as NoActiveDietsItem
		(holder as NoActiveDietsViewHolder).setItem(item)
	}

	override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {

		return NoActiveDietsViewHolder(NoActiveDietsItemBinding.inflate(inflater, parent, false))
	}

	class NoActiveDietsViewHolder(binding: NoActiveDietsItemBinding) : BaseViewHolder<NoActiveDietsItem>(binding.root)
}
