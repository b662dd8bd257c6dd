/*
 * Renders an IngredientCategoriesItem as a title label followed by clickable category names
 * separated by slashes, laid out by a ConstraintLayout Flow helper. onCreateViewHolder inflates
 * the row, bind looks up the Flow, and the holder keeps that binding plus the CategoryListener.
 * Every bind removes the previous text views and rebuilds them from the item's pairs. Each pair's
 * first value goes into a tag and its second is shown on screen. A click hands the tag back to the
 * listener as the category id.
 */
package ingredients.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import app.databinding.CategoriesBinding
import androidx.viewbinding.ViewBindings

import info.zendetia.wcj.R

class CategoriesAdapter(
    val layoutInflater: LayoutInflater,
    val listener: CategoryListener,
) : DelegateAdapter<List<Identifiable>>() {

    override fun isForViewType(position: Int, items: List<Identifiable>) : Boolean {
        return items[position] is IngredientCategoriesItem
    }

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position] as IngredientCategoriesItem
        val categoriesHolder = holder as CategoriesViewHolder
        categoriesHolder.setItem(item)

        val binding = categoriesHolder.binding
        // Each label is added to the root ConstraintLayout as a child and also to the Flow, which
        // only references it by id for positioning.
        val group = categoriesHolder.itemView as ViewGroup
        binding.flow.let { flow ->

            // Remove previously added text views; the flow itself stays
            for (index in group.childCount downTo 0) {
                // Walking from the highest index down keeps the lower indexes valid while views
                // are removed. Each TextView is also unregistered from the Flow, so a recycled
                // holder does not stack labels from earlier items.
                val child = group.getChildAt(index)
                if (child is TextView) {
                    flow.removeView(child)
                    group.removeView(child)
                }
            }

            // Title
            TextView(
                group.context,
                null,
                0,
                R.style.App_TextAppearance_SimilarIngredient_Label
            ).also {
                // Flow tracks views by id, so each new label gets a generated id before
                // flow.addView.
                it.id = View.generateViewId()
                it.setText(R.string.label_ingredient_categories)
            }.also { txtTitle ->
                group.addView(txtTitle, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                flow.addView(txtTitle)
            }

            // Categories
            var txtSlash: TextView? = null
            // Each category adds its label and then a slash, so with categories A and B the row
            // reads title, A, /, B, / until the trailing slash is dropped below. An empty list
            // leaves just the title.
            item.categories.forEach { category ->
                // category
                val txtCategory = TextView(
                    group.context,
                    null,
                    0,
                    R.style.App_TextAppearance_SimilarIngredient
                ).also {
                    it.id = View.generateViewId()
                    it.text = category.second
                    // The tag keeps the category id from the pair, and the click listener reads it
                    // back with an Int cast.
                    it.tag = category.first
                    it.setOnClickListener(
                        View.OnClickListener { view -> categoriesHolder.listener.onCategoryClick(view.tag as Int) }
                    )
                }.also {
                    group.addView(it,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    flow.addView(it)
                }

                // slash
                txtSlash = TextView(
                    group.context,
                    null,
                    0,
                    R.style.App_TextAppearance_SimilarIngredient_Label
                ).also {
                    it.id = View.generateViewId()
                    it.text = "/"
                }.also {
                    group.addView(it, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    flow.addView(it)
                }
            }
            // The last slash has no category after it
            txtSlash?.let { txtSlash ->
                flow.removeView(txtSlash)
                group.removeView(txtSlash)
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView) : RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.ingredients_detail_item_categories, parent, false)
        val binding: CategoriesBinding = bind(view)
        return CategoriesViewHolder(binding, listener)
    }

    private fun bind(view: View): CategoriesBinding {
        // Body: Child views of the top-level layout
        val flow = ViewBindings.findChildViewById<Flow>(view, R.id.flow)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.flow)}")

        // The inflated root must be a ConstraintLayout for this cast and for the ViewGroup use in
        // onBindViewHolder.
        return CategoriesBinding(
            view as ConstraintLayout,
            flow,
        )
    }

    interface CategoryListener {

        fun onCategoryClick(categoryId: Int)
    }

    class CategoriesViewHolder(
        val binding: CategoriesBinding,
        val listener: CategoryListener
    ) : BaseViewHolder<IngredientCategoriesItem>(binding.root)
}
