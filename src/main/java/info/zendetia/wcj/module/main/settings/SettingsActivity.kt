package info.zendetia.wcj.module.main.settings

import databinding.SettingsSceneBinding
import push.settings.SettingsScreen
import app.ui.BaseScene2

class SettingsActivity : BaseScene2<SettingsSceneBinding, SettingsScene>(), SettingsScreen {

	/**
	 * The name is a fixed literal rather than a string resource, so it stays the same whatever the
	 * device language.
	 */
	override fun getScreenName() = "Ustawienia"
}
