package push.settings

import android.content.DialogInterface
import info.zendetia.wcj.module.main.settings.SettingsScene

/**
 * Retry button of the push-topics error dialog: loads the topics again.
 */
class RetryClickListener(val scene: SettingsScene) : DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    scene.viewModel.refresh()
  }
}
