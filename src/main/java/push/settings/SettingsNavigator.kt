/*
 * A navigation action whose target is SettingsActivity; the rest of its navigation behaviour comes
 * from NavigateAction.
 */
package push.settings

import androidx.appcompat.app.AppCompatActivity
import app.injection.NavigateAction
import info.zendetia.wcj.module.main.settings.SettingsActivity

class SettingsNavigator(activity: AppCompatActivity) : NavigateAction(
  activity
) {

  override fun getTargetClass(): Class<*> = SettingsActivity::class.java
}
