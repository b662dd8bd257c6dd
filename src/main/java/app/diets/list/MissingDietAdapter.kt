/*
 * Delegate for the MissingDietItem row, which shows a fixed HTML-formatted message and reports any
 * tap on the row to a MissingDietListener as a retry.
 */
package app.diets.list

import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.MissingDietItemBinding

class MissingDietAdapter(
	private val inflater: LayoutInflater,
	private val listener: MissingDietListener
) : DelegateAdapter<List<Identifiable>>() {

	override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
		return items[position] is MissingDietItem
	}

	override fun bindViewHolder(
		items: List<Identifiable>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>
	) {
		val item = items[position] as MissingDietItem
		(holder as MissingDietViewHolder).setItem(item)
		// The text comes from a string resource parsed as HTML in compact mode, so markup in the
		// resource becomes styled text; the item itself supplies no data.
		with(holder.binding.txtInfo) {
			val html = resources.getString(R.string.label_missing_diet)
			text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
		}
	}

	override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {

		return MissingDietViewHolder(MissingDietItemBinding.inflate(inflater, parent, false), listener)
	}

	interface MissingDietListener {

		fun onRetryClicked()
	}

	class MissingDietViewHolder(val binding: MissingDietItemBinding, private val listener: MissingDietListener)
		: BaseViewHolder<MissingDietItem>(binding.root) {

		init {

			// The click listener is set once per holder, so it fires for whichever MissingDietItem
			// is bound later and passes nothing about it.
			with(binding.root) {
				setOnClickListener {
					listener.onRetryClicked()
				}
			}
		}

	}
}
