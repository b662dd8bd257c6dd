/*
 * Adapter delegate that draws DietDisplayableItem rows inside a mixed list of Identifiable items.
 * onCreateViewHolder inflates the row layout and builds its binding by finding the two child views
 * itself. onBindViewHolder stores the row on the holder and styles the name and icon from the
 * selected flag. A tap on the row goes through the holder to the listener, carrying the bound
 * row's id.
 */
package app.inject.view

import android.graphics.Typeface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.delegate.DelegateAdapter
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.TutorialDietItemBinding

class DietListAdapter(private val inflater: LayoutInflater, private val listener: DietItemClickListener) :
    DelegateAdapter<List<Identifiable>>() {

    class DietViewHolder(val binding: TutorialDietItemBinding, val listener: DietItemClickListener)
        : BaseViewHolder<DietDisplayableItem>(binding.root) {

        init {
            // item is read when the tap happens, so the listener gets the id from the latest
            // setItem in onBindViewHolder; the value passed as position is that diet id.
            binding.root.setOnClickListener { listener.onItemClick(item.id) }
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    interface DietItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Claims only DietDisplayableItem entries, so other Identifiable types in the same list are
     * left to other delegates.
     */
    override fun isForViewType(position: Int, items: List<Identifiable>) =
        items[position] is DietDisplayableItem

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts depend on this delegate having been picked through isForViewType and having
        // created the holder.
        val item = items[position] as DietDisplayableItem
        (holder as DietViewHolder).apply {
            setItem(item)
            binding.txtName.text = item.name
            // Each branch sets typeface, icon and tint, since a recycled holder still shows its
            // last row's styling: selected rows get bold text, a check icon and dullLavender;
            // others get normal text, an outline icon and aluminium.
            if (item.selected) {
                binding.txtName.setTypeface(null, Typeface.BOLD)
                binding.imgSelected.apply {
                    setImageResource(R.drawable.ic_check_circle)
                    ImageViewCompat.setImageTintList(
                        this,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dullLavender))
                    )
                }
            } else {
                binding.txtName.setTypeface(null, Typeface.NORMAL)
                binding.imgSelected.apply {
                    setImageResource(R.drawable.ic_no_check_circle_outline)
                    ImageViewCompat.setImageTintList(
                        this,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.aluminium))
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.tutorial_diet_item, parent, false)
        // missingId follows the lookup, so the exception names the first view that is absent:
        // imgSelected is checked before txtName.
        var missingId = R.id.imgSelected
        val imgSelected = ViewBindings.findChildViewById<ImageView>(view, R.id.imgSelected)
        if (imgSelected != null) {
            missingId = R.id.txtName
            val txtName = ViewBindings.findChildViewById<TextView>(view, R.id.txtName)
            if (txtName != null) {
                // The layout's root view must be a ConstraintLayout, or this cast throws.
                val binding = TutorialDietItemBinding(view as ConstraintLayout, imgSelected, txtName)
                return DietViewHolder(binding, listener)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
