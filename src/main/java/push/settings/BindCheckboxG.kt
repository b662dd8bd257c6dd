/*
 * Sets checkboxG on the settings scene's binding to a subscription flag, then attaches a new
 * CheckboxGListener.
 */
package push.settings

import databinding.SettingsSceneBinding as SettingsBinding
import info.zendetia.wcj.module.main.settings.SettingsScene

class BindCheckboxG(val scene: SettingsScene) : (Boolean) -> Unit {

  /**
   * The listener is removed first so that setting isChecked from code does not trigger it.
   */
  override fun invoke(subscribed: Boolean) {
    (scene.binding as SettingsBinding).checkboxG.setOnCheckedChangeListener(null)
    (scene.binding as SettingsBinding).checkboxG.isChecked = subscribed
    (scene.binding as SettingsBinding).checkboxG.setOnCheckedChangeListener(
        CheckboxGListener(scene)
    )
  }
}
