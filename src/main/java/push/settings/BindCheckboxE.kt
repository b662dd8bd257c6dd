package push.settings

import databinding.SettingsSceneBinding as SettingsBinding
import info.zendetia.wcj.module.main.settings.SettingsScene

class BindCheckboxE(val scene: SettingsScene) : (Boolean) -> Unit {

  /**
   * The listener is detached while isChecked is set, so this programmatic change doesn't fire it,
   * then reattached.
   */
  override fun invoke(subscribed: Boolean) {
    (scene.presenter as SettingsBinding).switchDiet.setOnCheckedChangeListener(null)
    (scene.presenter as SettingsBinding).switchDiet.isChecked = subscribed
    (scene.presenter as SettingsBinding).switchDiet.setOnCheckedChangeListener(
        CheckboxEListener(scene)
    )
  }
}
