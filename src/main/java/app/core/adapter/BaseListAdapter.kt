/*
 * Base for list adapters whose items carry an Int id: the async differ matches rows by id,
 * compares contents with equals, and RecyclerView uses the same id as the stable id.
 */
package app.core.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as AsyncListAdapter

abstract class BaseListAdapter : AsyncListAdapter<Identifiable>(
	object : DiffUtil.ItemCallback<Identifiable>() {
		override fun areItemsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean {
			return oldItem.id == newItem.id
		}

		override fun areContentsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean {
			return oldItem == newItem
		}
	}
) {

	init {
		// Set in the constructor because RecyclerView rejects this change once the adapter has
		// observers.
		setHasStableIds(true)
	}

	/** The delegates' manager under the name the scan history's list reaches it by. */
	protected val delegateManager get() = delegatesManager

	override fun getItemId(position: Int): Long {
		return items[position].id.toLong()
	}
}
