/*
 * Feeds a RecyclerView from a category list that is replaced as a whole: setItems swaps the list
 * and redraws the rows, and each bind writes the name and installs a click handler that forwards
 * the category id. The view holder looks up its name view once, when the row is created.
 */
package categoriesadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import categoriesscene.CategoriesClickListener
import info.zendetia.ingredient.database.entity.CategoryEntity
import info.zendetia.wcj.R

/**
 * One row per category, showing its name; a tap reports the category's id.
 */
class CategoriesAdapter(
    private val inflater: LayoutInflater,
    private val listener: CategoriesClickListener
) : RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

    private var items: List<CategoryEntity> = emptyList()

    fun setItems(categories: List<CategoryEntity>) {
        items = categories
        // Rebinds every visible row with no diffing, so no per-item animations run.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(inflater.inflate(R.layout.ingredients_categories_item_category, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = items[position]
        holder.txtName.text = category.name
        // The handler is set again on each bind because holders are recycled; it captures this
        // row's category, so a tap reports the category id, not the adapter position, even though
        // the listener's parameter is named position.
        holder.itemView.setOnClickListener { listener.onCategoryClicked(category.id) }
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws IllegalArgumentException if the row layout lacks txtName, so a
         * broken layout fails when the row is created rather than when it is bound.
         */
        val txtName: TextView = ViewCompat.requireViewById(view, R.id.txtName)
    }
}
