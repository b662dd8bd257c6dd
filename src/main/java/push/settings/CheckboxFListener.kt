package push.settings

import android.widget.CompoundButton
import app.feed.Category
import info.zendetia.wcj.module.main.settings.SettingsScene

/**
 * Switch of the INGREDIENT push topic: subscribes to or unsubscribes from it as the user turns it.
 */
class CheckboxFListener(val scene: SettingsScene) : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    scene.viewModel.updateTopicSubscription(Category.INGREDIENT, isChecked)
  }
}
