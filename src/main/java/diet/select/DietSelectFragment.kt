/*
 * Fragment for the diet choice screen, pairing DietsSceneBinding with DietSelectView. Its own work
 * is requesting window insets once the view sits in a window: at once if it is already attached,
 * otherwise on the next attach.
 */
package diet.select

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import app.ui.BaseFragment
import info.zendetia.wcj.databinding.DietsSceneBinding

class DietSelectFragment : BaseFragment<DietsSceneBinding, DietSelectView>() {
    override fun getScreenName(): String =
        "Wybór diety"

    override fun getMenuResId(): Int {
        return -1
    }

    /**
     * Removes itself on the first attach, so insets are requested only once; detaching does
     * nothing.
     */
    class DietSelectAttachListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            ViewCompat.requestApplyInsets(v)
        }
        @Suppress("EmptyFunctionBlock")
        override fun onViewDetachedFromWindow(v: View) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requestApplyInsets only reaches a view that is in a window, which is why the detached
        // case waits for attachment.
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            // We're not attached to the view tree at the moment, so add an
            // OnAttachStateChangeListener which requests apply insets when we're next
            // attached...
            view.addOnAttachStateChangeListener(DietSelectAttachListener())
        }
    }
}
