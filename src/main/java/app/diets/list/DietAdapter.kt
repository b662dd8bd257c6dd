/*
 * Delegate that shows DietItem rows in a shared Identifiable list. It claims positions holding a
 * DietItem, binds the name, styles the row by the item's action and wires two clicks to a
 * DietActionListener. The holder keeps its item in the view tag through setItem, so the click
 * handlers read the current item at click time instead of capturing it at creation.
 */
package app.diets.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import app.util.ValueHashes
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.DietItemBinding

class DietAdapter(private val inflater: LayoutInflater, private val listener: DietActionListener)
	: DelegateAdapter<List<Identifiable>>() {

	override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
		return items[position] is DietItem
	}

	override fun bindViewHolder(
		items: List<Identifiable>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>
	) {
		// Both casts rely on isForViewType having claimed this position and on createViewHolder
		// having built a DietViewHolder.
		val item = items[position] as DietItem
		(holder as DietViewHolder).setItem(item)
		holder.binding.txtName.text = item.name

		// Styles the row by the ordinal of the item's action.
		when (ValueHashes.indexOf(item.action)) {
			// Action 0 gives a dark name, a visible select button and the empty end drawable in
			// place of any icon left by a recycled holder; a value outside 0 to 2 runs no branch
			// and keeps the previous styling.
			0 -> {
				holder.binding.txtName.setTextColor(
					ContextCompat.getColor(holder.binding.txtName.context, R.color.mirage)
				)
				holder.binding.btnSelectDiet.visibility = View.VISIBLE
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
					holder.binding.txtName,
					0,
					0,
					R.drawable.empty,
					0
				)
			}
			// Action 1 gives a grey name, no select button and a check icon tinted with the
			// atlantis colour.
			1 -> {
				holder.binding.txtName.setTextColor(
					ContextCompat.getColor(holder.binding.txtName.context, R.color.santasGray)
				)
				holder.binding.btnSelectDiet.visibility = View.GONE
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
					holder.binding.txtName,
					0,
					0,
					R.drawable.ic_check,
					0
				)
				TextViewCompat.setCompoundDrawableTintList(
					holder.binding.txtName,
					ColorStateList.valueOf(ContextCompat.getColor(holder.binding.txtName.context, R.color.atlantis))
				)
			}
			// Action 2 gives a dark name, no select button and a forward arrow tinted like the
			// text.
			2 -> {
				holder.binding.txtName.setTextColor(
					ContextCompat.getColor(holder.binding.txtName.context, R.color.mirage)
				)
				holder.binding.btnSelectDiet.visibility = View.GONE
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
					holder.binding.txtName,
					0,
					0,
					R.drawable.ic_arrow_forward,
					0
				)
				TextViewCompat.setCompoundDrawableTintList(
					holder.binding.txtName,
					ColorStateList.valueOf(ContextCompat.getColor(holder.binding.txtName.context, R.color.mirage))
				)
			}
		}
	}

	override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
		return DietViewHolder(
			DietItemBinding.inflate(inflater, parent, false),
			listener
		)
	}

	interface DietActionListener {

		fun onDietClicked(position: Int)

		fun onDietSelectClicked(position: Int)
	}

	class DietViewHolder(val binding: DietItemBinding, private val listener: DietActionListener)
		: BaseViewHolder<DietItem>(binding.root) {

		init {
			// Both handlers pass the item's dietId, not the adapter position, read from the tag at
			// click time.
			binding.root.setOnClickListener {
				listener.onDietSelectClicked(item.dietId)
			}
			binding.btnSelectDiet.setOnClickListener {
				listener.onDietClicked(item.dietId)

			}
		}
	}
}
