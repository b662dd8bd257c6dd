/*
 * Supplies a ViewPager2 with two fixed pages, building each fragment on demand through the host
 * fragment's child fragment manager and lifecycle.
 */
package ingredients.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ingredients2.IngredientsFragment
import secondpage.SecondPageFragment

/**
 * Pager adapter with two pages, the first one being the ingredients list
 */
class IngredientsPagerAdapter(
    private val fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment = if (position == 0) {
        IngredientsFragment().apply {
            // Page 0 reuses the host fragment's own arguments bundle, so the ingredients list sees
            // the same launch values as the host; position 1 gets a SecondPageFragment without
            // arguments.
            arguments = fragment.arguments
        }
    } else SecondPageFragment()
}
