package app.core.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : Identifiable>(group: ViewGroup) : RecyclerView.ViewHolder(group) {

	// The bound item is kept in the item view's tag.
	fun setItem(item: T) {
		itemView.tag = item
	}

	/** setItem under the name the ingredient detail's rows call it. */
	fun bind(item: T) = setItem(item)

	val item: T get() {
		// Unchecked cast; valid only after setItem has stored an item of type T.
		return itemView.tag as T
	}
}
