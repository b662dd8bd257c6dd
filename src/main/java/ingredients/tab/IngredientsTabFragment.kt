package ingredients.tab

import ads.AdsViewManager
import android.os.Bundle
import android.view.View
import databinding.IngredientsTabBinding
import info.zendetia.wcj.R
import ui.BaseFragment

/**
 * Ingredients tab fragment; pads its content above the ad once an ad is loaded
 */
class IngredientsTabFragment : BaseFragment<IngredientsTabBinding, IngredientsTabContract>() {

    /**
     * Must be assigned before onViewCreated, which uses it; Z releases it.
     */
    lateinit var adsViewManager: AdsViewManager

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val screenName: String
        get() = "Zakładka Składniki"

    /**
     * Theme style resource used by this screen
     */
    override val menuResId: Int
        get() = R.style.Theme_App_White

    /**
     * Releases the ad manager after the base teardown has run.
     */
    override fun Z() {
        super.Z()
        adsViewManager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(H()) {
            b()
            w.a(adsViewManager)
        }
        // One callback clears all padding; the other pads only the bottom, keeping content clear
        // of the ad.
        adsViewManager.setAdListener(object : k4.c_2() {
            override fun c(value: k4.i_2) {
                scene.binding.contentContainer.setPadding(0, 0, 0, 0)
            }

            override fun e() = with(scene.binding) {
                contentContainer.setPadding(0, 0, 0, k4.f.n.a(m0()))
            }
        })
    }
}
