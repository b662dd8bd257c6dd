/*
 * Chooses the fragment that a navigation item opens: type 0 opens CategoryFragment, and any other
 * value opens IngredientDetailFragment.
 */
package app.category

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.injection.NavigationItem
import app.ingredients.IngredientDetailFragment
import java.util.Optional

/**
 * The parent fragment manager is passed on when it is present; otherwise the fragment manager
 * given directly is used.
 */
class CategoryPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    parentFragmentManager: Optional<FragmentManager>,
    val type: Int
): NavigationItem(context, parentFragmentManager.orElse(fragmentManager)) {
    override val targetName: String
        get() = when (type) {
            0 -> CategoryFragment::class.java.name
            else -> IngredientDetailFragment::class.java.name
        }
}
