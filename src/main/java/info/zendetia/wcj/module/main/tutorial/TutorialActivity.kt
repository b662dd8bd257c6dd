package info.zendetia.wcj.module.main.tutorial

import android.os.Bundle
import androidx.core.view.WindowCompat
import databinding.TutorialSceneBinding
import info.zendetia.food.data.user.UserDao
import app.tutorial.TutorialView
import app.ui.BaseScene2

class TutorialActivity : BaseScene2<TutorialSceneBinding, Any>(), TutorialView {

	lateinit var userManager: UserDao

	override fun getScreenName() = "Instrukcja"

	override fun isSubScene() = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		userManager.close()

		// Content is drawn behind the system bars, which is why TutorialScene applies window
		// insets to btnNext itself.
		WindowCompat.setDecorFitsSystemWindows(window, false)
	}
}
