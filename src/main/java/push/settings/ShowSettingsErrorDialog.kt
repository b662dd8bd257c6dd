/*
 * On a true error flag, shows an alert with Retry and Cancel buttons and then clears the error in
 * the view model. A false flag does nothing.
 */
package push.settings

import androidx.appcompat.app.AlertDialog
import info.zendetia.wcj.R
import info.zendetia.wcj.module.main.settings.SettingsScene

class ShowSettingsErrorDialog(
  val scene: SettingsScene
) : (Boolean) -> Unit {


  override fun invoke(error: Boolean) {
    if (error) {
      with(scene) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.error_settings_push_topics)
            .setPositiveButton(R.string.btn_retry, RetryClickListener(this))
            .setNegativeButton(R.string.btn_cancel, null)
            .show()

        // Clearing runs right after show(), not when a button is pressed.
        viewModel.clearError()
      }
    }
  }
}
