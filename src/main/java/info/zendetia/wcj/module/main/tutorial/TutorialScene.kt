/*
 * Builds the tutorial layout and wires it to a pager adapter, a page-change callback and the
 * controller's next action. createBinding checks seven views in order and throws naming the first
 * one missing. bindContent then attaches the adapter, registers pageChangeListener and routes
 * btnNext clicks to controller.onNextClick. clearPresenter unregisters that same callback before
 * dropping the binding, pairing with bindContent's registration.
 */
package info.zendetia.wcj.module.main.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.rd.PageIndicatorView
import databinding.TutorialSceneBinding
import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene
import insets.ApplyInsetsListener
import app.tutorial.TutorialPageChangeListener
import app.tutorial.TutorialPagerAdapter
import app.tutorial.TutorialView
import androidx.viewbinding.ViewBindings as AppUtils

class TutorialScene(
	activity: TutorialActivity,
	controller: TutorialActivity,
	val adapter: TutorialPagerAdapter
) : AppScene<TutorialSceneBinding>(activity) {

	/**
	 * The same TutorialActivity as the host, seen only through TutorialView.
	 */
	val controller: TutorialView = controller

	/**
	 * Kept in a field so clearPresenter unregisters the very instance that bindContent registered.
	 */
	val pageChangeListener = TutorialPageChangeListener(this)

	override fun bindContent() {
		(presenter as TutorialSceneBinding).run {
			// TutorialActivity turns off decor fitting of system windows, and btnNext receives the
			// window insets through this listener.
			ViewCompat.setOnApplyWindowInsetsListener(btnNext, ApplyInsetsListener())

			viewPager.adapter = adapter
			viewPager.registerOnPageChangeCallback(pageChangeListener)
			btnNext.setOnClickListener { controller.onNextClick() }
		}
	}

	// Inflates the layout without a parent and fails with the id of the first required view that is missing
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TutorialSceneBinding {
		// Inflated with a null parent, so container is ignored and the root's layout params from
		// XML are not resolved against any parent.
		val root = inflater.inflate(R.layout.tutorial_scene, null, false)
		var id = R.id.btnNext
		val btnNext = AppUtils.findChildViewById(root, R.id.btnNext) as Button?
		if (btnNext != null) {
			id = R.id.pageIndicatorView
			val pageIndicatorView = AppUtils.findChildViewById(root, R.id.pageIndicatorView) as PageIndicatorView?
			if (pageIndicatorView != null) {
				id = R.id.txtInfoPlaceholder
				// txtInfoPlaceholder must exist but is not kept in the binding.
				if (AppUtils.findChildViewById(root, R.id.txtInfoPlaceholder) as TextView? != null) {
					id = R.id.view
					val view = AppUtils.findChildViewById(root, R.id.view) as FrameLayout?
					if (view != null) {
						id = R.id.viewInfoPlaceholder
						val viewInfoPlaceholder = AppUtils.findChildViewById<View>(root, R.id.viewInfoPlaceholder)
						if (viewInfoPlaceholder != null) {
							id = R.id.viewPager
							val viewPager = AppUtils.findChildViewById(root, R.id.viewPager) as ViewPager2?
							if (viewPager != null) {
								id = R.id.viewPhotoPlaceholder
								val viewPhotoPlaceholder = AppUtils.findChildViewById<View>(root, R.id.viewPhotoPlaceholder)
								if (viewPhotoPlaceholder != null) {
									// The root must be a ConstraintLayout, or this cast throws
									// ClassCastException.
									return TutorialSceneBinding(
										root as ConstraintLayout, btnNext, pageIndicatorView, view,
										viewInfoPlaceholder, viewPager, viewPhotoPlaceholder
									)
								}
							}
						}
					}
				}
			}
		}
		val resourceName = root.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	/**
	 * Unregistering first, while the binding is still set, stops the pager from calling the
	 * listener after teardown.
	 */
	override fun clearPresenter() {
		(presenter as TutorialSceneBinding).viewPager.unregisterOnPageChangeCallback(pageChangeListener)
		// Dropping the binding releases the view references it holds.
		binding = null
	}
}
