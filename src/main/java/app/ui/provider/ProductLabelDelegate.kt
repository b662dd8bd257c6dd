/*
 * Renders a ProductLabelItem as one line of comma-joined ingredient text in which each word that
 * is found becomes a LabelClickableSpan. onBindViewHolder joins the strings, splits them into
 * words, finds each word in turn after the previous match and attaches a span that carries the
 * word and the holder. A tap on a word then reaches the holder's LabelClickListener.onLabelClick
 * with that word.
 */
package app.ui.provider

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.databinding.ProductLabelBinding
import info.zendetia.wcj.R

class ProductLabelDelegate(
        val layoutInflater: LayoutInflater,
        val listener: LabelClickListener
) : DelegateAdapter<List<Identifiable>>() {

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.scanner_product_item_label, parent, false)
        val txtLabel = ViewBindings.findChildViewById<TextView>(view, R.id.txtLabel)
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.txtLabel)
                )
        // The cast requires the layout root to be a ConstraintLayout.
        val binding = ProductLabelBinding(view as ConstraintLayout, txtLabel)
        return LabelViewHolder(
                binding,
                listener
        )
    }

    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
            items[position] is ProductLabelItem

    override fun onBindViewHolder(
            items: List<Identifiable>,
            position: Int,
            productLabelHolder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        val item = items[position] as ProductLabelItem

        val viewHolder = productLabelHolder as LabelViewHolder

        viewHolder.setItem(item)

        // End index of the latest match; each word is searched for only from here on.
        var lastSearchIndex = 0

        // Example: ["salt", "sugar (cane)"] joins to "salt, sugar (cane)", which splits on
        // whitespace, '+', ',' and ':' and is trimmed to "salt", "", "sugar", "cane"; these get
        // the spans 0..4, an empty one at 4, 6..11 and 13..17.
        val text = TextUtils.join(", ", item.ingredients)

        val mySpannable = SpannableStringBuilder(text)

        // Every word of the label becomes a clickable span, searched from the end of the previous one
        text.split(Regex("[\\s+,:]"))
                .map { it.trim(',', '.', ':', ';', '(', ')', '-', '*', '[', ']', '{', '}') }
                .forEach { ingredient ->
                    val ingredientInListLength = ingredient.length

                    // Searching from the last match's end lets a repeated word span its own
                    // occurrence rather than the first one; an empty token matches at
                    // lastSearchIndex with zero length and leaves the index where it was.
                    text.indexOf(ingredient, lastSearchIndex).let { foundIngredientIndex ->
                        if (foundIngredientIndex != -1) {
                            // SPAN_INCLUSIVE_INCLUSIVE lets the span grow to cover text inserted
                            // at either of its ends.
                            mySpannable.setSpan(
                                    LabelClickableSpan(viewHolder, ingredient),
                                    foundIngredientIndex,
                                    ingredientInListLength + foundIngredientIndex,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )

                            lastSearchIndex = ingredientInListLength + foundIngredientIndex
                        }
                    }
                }

        with(viewHolder.binding) {
            txtLabel.apply {
                // Without LinkMovementMethod the TextView does not pass taps on to its
                // ClickableSpans.
                movementMethod = LinkMovementMethod.getInstance()

                this.text = mySpannable
            }
        }

    }


    /**
     * Exposes listener so that LabelClickableSpan can reach it through the holder.
     */
    class LabelViewHolder(val binding: ProductLabelBinding, val listener: LabelClickListener) :
            BaseViewHolder<ProductLabelItem>(binding.root) {

    }

    /**
     * Receives the tapped word, trimmed of the punctuation listed in onBindViewHolder.
     */
    interface LabelClickListener {
        fun onLabelClick(label: String)
    }

}
