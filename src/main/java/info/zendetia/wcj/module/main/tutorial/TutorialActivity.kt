/*
 * Hosts the tutorial scene as a top-level screen. It marks the tutorial as visited on creation and
 * advances the pager on each next click until the last page closes it.
 */
package info.zendetia.wcj.module.main.tutorial

import android.os.Bundle
import androidx.core.view.WindowCompat
import databinding.TutorialSceneBinding
import info.zendetia.food.data.user.UserDao
import app.tutorial.TutorialView
import app.ui.BaseScene2

class TutorialActivity : BaseScene2<TutorialSceneBinding, TutorialScene>(), TutorialView {

	/**
	 * Must be set before onCreate runs, since onCreate reads it; reading it unset throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var userManager: UserDao

	override fun getScreenName() = "Instrukcja"

	override fun isSubScene() = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		userManager.markTutorialVisited()

		// From here on, content draws under the system bars.
		WindowCompat.setDecorFitsSystemWindows(window, false)
	}

	/**
	 * Moves to the next page; on the last page the tutorial closes.
	 */
	override fun onNextClick() {
		val pager = sceneView.presenter.viewPager
		// With 3 pages, items 0 and 1 move forward and item 2 finishes the activity; the adapter
		// must already be set, or !! throws.
		if (pager.currentItem < pager.adapter!!.itemCount - 1) pager.currentItem = pager.currentItem + 1 else finish()
	}
}
