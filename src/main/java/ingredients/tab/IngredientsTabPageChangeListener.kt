/*
 * Toggles the first-page view whenever the ViewPager2 selects a page.
 */
package ingredients.tab

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import databinding.IngredientsTabBinding
import info.zendetia.wcj.module.ingredients.tab.IngredientsTabScene

/**
 * Page listener that shows [IngredientsTabBinding.firstPageView] only on the first page
 */
class IngredientsTabPageChangeListener(
    private val scene: IngredientsTabScene
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) = (scene.presenter as IngredientsTabBinding).run {
        // Position 0 shows the view; any other position uses GONE, which also removes it from
        // layout instead of leaving empty space.
        firstPageView.visibility = if (position == 0) View.VISIBLE else View.GONE
    }
}
