/*
 * Screen host for SettingsScene, typed with a plain ViewBinding, that reports "Ustawienia" as its
 * screen name.
 */
package info.zendetia.wcj.module.main.settings

import databinding.SettingsSceneBinding
import push.settings.SettingsScreen
import app.ui.BaseScene2
import androidx.viewbinding.ViewBinding

class SettingsActivity : BaseScene2<ViewBinding, SettingsScene>(), SettingsScreen {

	override fun getScreenName() = "Ustawienia"
}
