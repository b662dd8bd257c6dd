/*
 * Makes one word of a label tappable and passes that word to the holder's listener.
 */
package app.ui.provider

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LabelClickableSpan(
        private val holder: ProductLabelDelegate.LabelViewHolder,
        private val labelText: String
) : ClickableSpan() {

    /**
     * Not calling super keeps the normal text color, so the word only gains an underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }

    override fun onClick(widget: View) {
        holder.listener.onLabelClick(labelText)
    }

}
