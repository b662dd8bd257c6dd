/*
 * Builds and fills the list row for one diet and its influence on an ingredient.
 * onCreateViewHolder inflates the row layout, checks for each required child view and wraps them
 * in a binding and a DietViewHolder. That holder sends clicks on the row, the expand arrow and the
 * two vote counts straight to the DietListener, with the holder's adapter position.
 * onBindViewHolder then reads an IngredientDietDisplayableItem and sets the name, the thumb icon
 * and the arrow, plus the description box and voting counts only when the item is expanded. The
 * holder keeps no state beyond its tints, so each bind must reset whatever the view may still show
 * from an earlier item.
 */
package ingredients.detail.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import databinding.IngredientDietBinding
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R

/**
 * Handles only rows whose item is an IngredientDietDisplayableItem; the listener receives every
 * click from the rows this delegate creates.
 */
class IngredientDietDelegate(private val layoutInflater: LayoutInflater,
                             private val listener: DietListener)
    : DelegateAdapter<List<Identifiable>>() {

    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
            items[position] is IngredientDietDisplayableItem

    /**
     * Every callback gets the holder's adapterPosition rather than an item, so the receiver looks
     * the item up in its own list. During a removal that position can be RecyclerView.NO_POSITION.
     */
    interface DietListener {
        fun onDietItemClicked(position: Int)
        fun onVoteChanged(position: Int, vote: Int)
        fun onExpandClicked(position: Int)
    }

    class DietViewHolder(val binding: IngredientDietBinding,
                         private val listener: DietListener)
        : BaseViewHolder<IngredientDietDisplayableItem>(binding.root) {

        /**
         * Both tints are resolved once per holder from the influence image's context and reused on
         * every bind, for the thumb icon and the description icon alike.
         */
        val hippieGreenTint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.imgInfluence.context, R.color.hippieGreen))
        val mexicanRedTint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.imgInfluence.context, R.color.mexicanRed))

        companion object {
            // The vote value sent to withdraw a vote, alongside 1 for a positive vote and -1 for a
            // negative one.
            const val NO_VOTE = 0
        }

        init {
            // A tap anywhere on the row reports its position; the arrow and the vote counts have
            // their own listeners below.
            itemView.setOnClickListener {
                listener.onDietItemClicked(adapterPosition)
            }
            // The arrow expands or collapses the row. Each count votes for (1) or against (-1) the
            // diet's influence; a tap on the count already chosen takes the vote back (NO_VOTE).
            binding.imgExpand.setOnClickListener {
                listener.onExpandClicked(adapterPosition)
            }
            // Selection is set in onBindViewHolder from votedPositive and votedNegative. With
            // votedPositive true, a tap on the positive count sends 0 and a tap on the negative
            // count sends -1.
            binding.txtVotePositive.setOnClickListener {
                listener.onVoteChanged(adapterPosition, if (it.isSelected) NO_VOTE else 1)
            }
            binding.txtVoteNegative.setOnClickListener {
                listener.onVoteChanged(adapterPosition, if (it.isSelected) NO_VOTE else -1)
            }
        }

    }

    override fun onBindViewHolder(items: List<Identifiable>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

        val displayableItem = items[position] as IngredientDietDisplayableItem
        with(holder as DietViewHolder) {
            setItem(displayableItem)
            with(displayableItem) {

                with(binding) {

                    txtName.text = name

                    // Compared by content and case-sensitively: only exactly "positive" or
                    // "negative" show a thumb, and any other value, such as "Positive", hides the
                    // image. isPositive is reused for the description box below.
                    val isPositive = "positive".contentEquals(influence)
                    if (isPositive) {
                        imgInfluence.visibility = View.VISIBLE
                        imgInfluence.setImageResource(R.drawable.ic_thumb_up)
                        ImageViewCompat.setImageTintList(imgInfluence, hippieGreenTint)
                    } else if ("negative".contentEquals(influence)) {
                        imgInfluence.visibility = View.VISIBLE
                        imgInfluence.setImageResource(R.drawable.ic_thumb_down)
                        ImageViewCompat.setImageTintList(imgInfluence, mexicanRedTint)
                    } else {
                        imgInfluence.visibility = View.GONE
                    }

                    // The arrow shows only when the item allows expanding; it points up when the
                    // item is already expanded and down otherwise.
                    if (allowExpand) {
                        imgExpand.visibility = View.VISIBLE
                        if (!expanded) {
                            imgExpand.setImageResource(R.drawable.ic_arrow_down)
                        } else {
                            imgExpand.setImageResource(R.drawable.ic_arrow_up)
                        }
                    } else {
                        imgExpand.visibility = View.GONE
                    }

                    // The detail area, holding the description and the voting, is shown only for
                    // expanded items; collapsed rows skip all of that binding.
                    if (!expanded) {
                        layoutDetail.visibility = View.GONE
                    } else {
                        layoutDetail.visibility = View.VISIBLE

                        with(layoutDescription) {

                            // Read once into a local so the check and the text set below use the
                            // same value; a null or empty description hides the whole box.
                            val description = description
                            if (!description.isNullOrEmpty()) {
                                if (isPositive) {
                                    setBackgroundResource(R.drawable.bg_diet_influence_positive)
                                    imgDescription.setImageResource(R.drawable.ic_check_circle)
                                    ImageViewCompat.setImageTintList(imgDescription, hippieGreenTint)
                                } else if ("negative".contentEquals(influence)) {
                                    setBackgroundResource(R.drawable.bg_diet_influence_negative)
                                    imgDescription.setImageResource(R.drawable.ic_warning)
                                    ImageViewCompat.setImageTintList(imgDescription, mexicanRedTint)
                                }
                                visibility = View.VISIBLE
                                txtDescription.text = description
                            } else {
                                visibility = View.GONE
                            }
                        }

                        // Voting counts appear only when the item asks for them; the Group shows
                        // or hides the voting views together.
                        if (showVoting) {
                            groupVoting.visibility = View.VISIBLE

                            with(txtVotePositive) {

                                isSelected = votedPositive

                                // Inside this nested with, unqualified isSelected, isEnabled, text
                                // and setTypeface refer to txtVoteNegative, the innermost
                                // receiver; the positive view is always named explicitly.
                                with(txtVoteNegative) {
                                    isSelected = votedNegative

                                    // Both counts are re-enabled on every bind, whatever state the
                                    // recycled view was left in.
                                    txtVotePositive.isEnabled = true
                                    isEnabled = true
                                    txtVotePositive.text = votesPositive.toString()
                                    text = votesNegative.toString()

                                    // Both typefaces are reset to normal before one is made bold;
                                    // otherwise a recycled row could keep a bold count from an
                                    // earlier item.
                                    txtVotePositive.setTypeface(null, Typeface.NORMAL)
                                    setTypeface(null, Typeface.NORMAL)

                                    // The positive check comes first, so if both flags were true
                                    // only the positive count would be bold, though both counts
                                    // would be selected.
                                    if (votedPositive) {
                                        txtVotePositive.setTypeface(null, Typeface.BOLD)
                                    } else if (votedNegative) {
                                        setTypeface(null, Typeface.BOLD)
                                    }
                                }

                            }
                        } else {
                            groupVoting.visibility = View.GONE
                        }

                    }

                }

            }

        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        val view = layoutInflater.inflate(R.layout.ingredients_detail_item_diet, parent, false)
        // Look up the layout's required views; the last id tried names the missing one
        var missingId = R.id.groupVoting
        val groupVoting: Group? = ViewBindings.findChildViewById(view, R.id.groupVoting)
        if (groupVoting != null) {
            missingId = R.id.imgDescription
            val imgDescription: ImageView? = ViewBindings.findChildViewById(view, R.id.imgDescription)
            if (imgDescription != null) {
                missingId = R.id.imgExpand
                val imgExpand: ImageView? = ViewBindings.findChildViewById(view, R.id.imgExpand)
                if (imgExpand != null) {
                    missingId = R.id.imgInfluence
                    val imgInfluence: ImageView? = ViewBindings.findChildViewById(view, R.id.imgInfluence)
                    if (imgInfluence != null) {
                        missingId = R.id.layoutDescription
                        val layoutDescription: ConstraintLayout? =
                                ViewBindings.findChildViewById(view, R.id.layoutDescription)
                        if (layoutDescription != null) {
                            missingId = R.id.layoutDetail
                            val layoutDetail: ConstraintLayout? =
                                    ViewBindings.findChildViewById(view, R.id.layoutDetail)
                            if (layoutDetail != null) {
                                missingId = R.id.layoutHeader
                                // layoutHeader here, and txtVotesLabel further down, are only
                                // checked for presence; the binding is given neither of them.
                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutHeader) != null) {
                                    missingId = R.id.txtDescription
                                    val txtDescription: TextView? =
                                            ViewBindings.findChildViewById(view, R.id.txtDescription)
                                    if (txtDescription != null) {
                                        missingId = R.id.txtName
                                        val txtName: TextView? = ViewBindings.findChildViewById(view, R.id.txtName)
                                        if (txtName != null) {
                                            missingId = R.id.txtVoteNegative
                                            val txtVoteNegative: TextView? =
                                                    ViewBindings.findChildViewById(view, R.id.txtVoteNegative)
                                            if (txtVoteNegative != null) {
                                                missingId = R.id.txtVotePositive
                                                val txtVotePositive: TextView? =
                                                        ViewBindings.findChildViewById(view, R.id.txtVotePositive)
                                                if (txtVotePositive != null) {
                                                    missingId = R.id.txtVotesLabel
                                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.txtVotesLabel) != null) {
                                                        // Built only once all twelve lookups succeed; the
                                                        // cast assumes the layout's root is a FrameLayout.
                                                        val binding = IngredientDietBinding(view as FrameLayout,
                                                                groupVoting, imgDescription, imgExpand, imgInfluence,
                                                                layoutDescription, layoutDetail, txtDescription,
                                                                txtName, txtVoteNegative, txtVotePositive)
                                                        return DietViewHolder(binding, listener)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. missingId then holds the id tried last, and the
        // message carries its full resource name, for example the one for txtName when that view
        // is absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
