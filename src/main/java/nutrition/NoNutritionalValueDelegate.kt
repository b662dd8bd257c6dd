/*
 * Shows a placeholder row for NoNutritionalValueDisplayableItem entries. isForViewType claims
 * those positions. onCreateViewHolder builds a holder whose row click is wired to the listener.
 * onBindViewHolder stores the item on the holder and sets the text to the none label.
 */
package nutrition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.ItemNutritionalValueBinding

class NoNutritionalValueDelegate(
    private val inflater: LayoutInflater,
    private val listener: NoNutritionalValueListener
): DelegateAdapter<List<Identifiable>>() {
    class NoNutritionalValueViewHolder(
        val binding: ItemNutritionalValueBinding,
        val listener: NoNutritionalValueListener
    ): BaseViewHolder<NoNutritionalValueDisplayableItem>(binding.root) {
        init {
            // The click handler is set once, when the holder is created. It passes no item data,
            // so every click reaches onItemClick in the same way, whichever item the holder shows.
            binding.root.setOnClickListener {
                listener.onItemClick()
            }
        }

        companion object {
            const val viewType = 0
        }
    }

    interface NoNutritionalValueListener {
        fun onItemClick()
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder = NoNutritionalValueViewHolder(
        ItemNutritionalValueBinding.inflate(inflater, parent, false),
        listener
    )

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (items[position] as NoNutritionalValueDisplayableItem).let {
            (holder as NoNutritionalValueViewHolder).run {
                setItem(it)

                with(binding.txtValue) {
                    // Here resources is the TextView's own, taken from the with receiver.
                    text = resources.getString(R.string.label_none)
                }
            }
        }
    }

    /**
     * The casts in onBindViewHolder hold only for positions that this check accepts.
     */
    override fun isForViewType(
        position: Int,
        items: List<Identifiable>
    ) = items[position] is NoNutritionalValueDisplayableItem
}
