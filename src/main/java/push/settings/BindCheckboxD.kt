/*
 * Sets checkboxD on the settings scene's binding to a subscription flag, then attaches a new
 * CheckboxDListener.
 */
package push.settings

import databinding.SettingsSceneBinding as SettingsBinding
import info.zendetia.wcj.module.main.settings.SettingsScene

class BindCheckboxD(val scene: SettingsScene) : (Boolean) -> Unit {

  /**
   * The listener is removed first so that setting isChecked from code does not trigger it.
   */
  override fun invoke(subscribed: Boolean) {
    (scene.binding as SettingsBinding).checkboxD.setOnCheckedChangeListener(null)
    (scene.binding as SettingsBinding).checkboxD.isChecked = subscribed
    (scene.binding as SettingsBinding).checkboxD.setOnCheckedChangeListener(
        CheckboxDListener(scene)
    )
  }
}
