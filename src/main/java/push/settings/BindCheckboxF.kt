/*
 * Sets checkboxF on the settings scene's binding to a subscription flag, then attaches a new
 * CheckboxFListener.
 */
package push.settings

import databinding.SettingsSceneBinding as SettingsBinding
import info.zendetia.wcj.module.main.settings.SettingsScene

class BindCheckboxF(val scene: SettingsScene) : (Boolean) -> Unit {

  /**
   * The listener is removed first so that setting isChecked from code does not trigger it.
   */
  override fun invoke(subscribed: Boolean) {
    (scene.binding as SettingsBinding).checkboxF.setOnCheckedChangeListener(null)
    (scene.binding as SettingsBinding).checkboxF.isChecked = subscribed
    (scene.binding as SettingsBinding).checkboxF.setOnCheckedChangeListener(
        CheckboxFListener(scene)
    )
  }
}
