/*
 * Keeps the presenter's page indicator in step with the pager: it marks each selected page in the
 * indicator and shows the indicator only on positions 0 to 2.
 */
package app.tutorial

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import info.zendetia.wcj.module.main.tutorial.TutorialScene

class TutorialPageChangeListener(
        val scene: TutorialScene
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        scene.presenter.pageIndicatorView.setSelection(position)
        // The page indicator is hidden on the diet picker page
        if (position < 3) {
            scene.presenter.pageIndicatorView.visibility = View.VISIBLE
        } else {
            scene.presenter.pageIndicatorView.visibility = View.GONE
        }
    }

}
