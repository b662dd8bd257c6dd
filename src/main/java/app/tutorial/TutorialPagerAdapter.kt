/*
 * Supplies the tutorial pager's pages: three info pages, plus a diet selection page when the
 * arguments ask for it.
 */
package app.tutorial

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import diet.select.DietSelectFragment
import info.zendetia.wcj.module.main.tutorial.TutorialActivity

class TutorialPagerAdapter(activity: TutorialActivity, val arguments: TutorialArguments) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    override fun getItemCount(): Int {
        // A count of 4 adds position 3, which createFragment serves with DietSelectFragment.
        return if (arguments.showDietsPicker) 4 else 3
    }

    override fun createFragment(position: Int): Fragment {
        if (position in 0..2) {
            return TutorialPageFragment().also {
                // Positions are 0-based and page numbers are 1-based, so position 2 becomes page
                // 3.
                it.arguments = Bundle().apply { putInt(TutorialPageFragment.page, position + 1) }
            }
        } else {
            return DietSelectFragment()
        }
    }
}
