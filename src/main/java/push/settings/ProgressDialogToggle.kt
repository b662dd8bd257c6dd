/*
 * Shows or hides a blocking dialog that holds a square ProgressBar, and keeps that dialog in
 * scene.dialog. Repeated true calls reuse the one dialog, and a false call dismisses and clears
 * it.
 */
package push.settings

import android.app.Dialog
import android.view.ViewGroup
import android.widget.ProgressBar
import info.zendetia.wcj.R
import info.zendetia.wcj.module.main.settings.SettingsScene

class ProgressDialogToggle(
  val scene: SettingsScene
) : (Boolean) -> Unit {

  override fun invoke(loading: Boolean) {
    val dialog = if (loading && scene.dialog == null) {
      val context = scene.activity

      Dialog(context, R.style.Theme_MaterialComponents_Light_Dialog)
          .apply {
            // Not cancelable, so the back button cannot close it while loading is still true.
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()

            // The size_huge dimension is used for both the width and the height of the
            // ProgressBar.
            context.resources.getDimensionPixelSize(R.dimen.size_huge)
                .let { size ->
                  setContentView(
                      ProgressBar(context),
                      ViewGroup.LayoutParams(size, size)
                  )
                }
          }
    } else if (!loading) {
      scene.dialog?.dismiss()
      null
    } else {
      // A true call while a dialog already exists keeps that dialog instead of stacking another.
      scene.dialog
    }

    scene.dialog = dialog
  }
}
