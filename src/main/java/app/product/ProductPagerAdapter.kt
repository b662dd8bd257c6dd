/*
 * Builds a pager adapter for product fragments. It prefers the parent fragment manager when one is
 * present and falls back to the given manager otherwise.
 */
package app.product

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.pager.PagerAdapter
import java.util.Optional

class ProductPagerAdapter(
    context: Context, fragmentManager: FragmentManager,
    parentFragmentManager: Optional<FragmentManager>
) :
    PagerAdapter(context, parentFragmentManager.orElse(fragmentManager)) {

    /**
     * This class name tells the base PagerAdapter which fragment class the pages use.
     */
    override val targetName: String
        get() = ProductFragment::class.java.name
}
