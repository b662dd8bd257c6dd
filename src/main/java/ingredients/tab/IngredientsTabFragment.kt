/*
 * Hosts the ingredients tab and ties an ad view manager to the fragment's view lifecycle. When the
 * view is created, the manager is added as an observer of that lifecycle and given a listener that
 * sets the content container's bottom padding: the banner height in pixels after an ad loads, and
 * zero after a load fails. The manager is released when the view is destroyed, so each created
 * view pairs with one release.
 */
package ingredients.tab

import ads.AdsViewManager
import android.os.Bundle
import android.view.View
import databinding.IngredientsTabBinding
import info.zendetia.wcj.R
import app.ui.BaseFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

/**
 * Ingredients tab fragment; pads its content above the ad once an ad is loaded
 */
class IngredientsTabFragment : BaseFragment<IngredientsTabBinding, IngredientsTabContract>() {

    /**
     * Must be assigned before onViewCreated runs, because it is used there and in onDestroyView,
     * and reading an unassigned lateinit property throws.
     */
    lateinit var adsViewManager: AdsViewManager

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getScreenName(): String
        = "Zakładka Składniki"

    /**
     * Theme style resource used by this screen
     */
    override fun getMenuResId(): Int
        = R.style.Theme_App_White

    override fun onDestroyView() {
        super.onDestroyView()
        adsViewManager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewLifecycleOwner.lifecycle) {
            addObserver(adsViewManager)
        }
        adsViewManager.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(value: LoadAdError) {
                scene.binding.contentContainer.setPadding(0, 0, 0, 0)
            }

            override fun onAdLoaded() = with(sceneView.presenter) {
                // The banner height is converted to pixels for the current context, so the content
                // stops just above the ad.
                contentContainer.setPadding(0, 0, 0, AdSize.BANNER.getHeightInPixels(requireContext()))
            }
        })
    }
}
