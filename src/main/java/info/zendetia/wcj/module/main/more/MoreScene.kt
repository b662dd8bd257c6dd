/*
 * Builds the more screen's binding with eight buttons and routes their clicks in onBind.
 * createBinding checks each button and the title in a fixed order and stops at the first one
 * missing. Because a binding exists only when all were found, onBind uses every button without
 * null checks. Most buttons call a controller method directly, while btnTutorial gets a
 * SceneClickListener built with this scene.
 */
package info.zendetia.wcj.module.main.more

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton

import layouts.MoreBinding

import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

import app.category.SceneClickListener
import androidx.viewbinding.ViewBindings as AppUtils



import more.MoreController
import more.MoreView

class MoreScene(
    fragment: Fragment,
    @JvmField val controller: MoreController
) : AppScene<MoreBinding>(fragment), MoreView {

    /**
     * run makes the binding the receiver, so the button names resolve to its fields and
     * this@MoreScene is needed to refer to the scene itself.
     */
    override fun onBind() = presenter.run {
        btnShop.setOnClickListener { controller.onShopClicked() }
        btnHistory.setOnClickListener { controller.refresh() }
        // Unlike the other buttons, this one is handled by a separate listener object that
        // receives the scene and the value 2, not by a controller call made here.
        btnTutorial.setOnClickListener(SceneClickListener(this@MoreScene, 2))
        btnPolicy.setOnClickListener { controller.onPolicyClicked() }
        btnShare.setOnClickListener { controller.onShareClicked() }
        btnSettings.setOnClickListener { controller.onFeedbackClicked() }
        btnAboutUs.setOnClickListener { controller.onRateAppClicked() }
        btnDataSources.setOnClickListener { controller.onAboutClicked() }
        // The run block's value becomes onBind's return value, so the trailing Unit keeps it Unit
        // whatever the last call returns.
        Unit
    }

    // Inflates the layout and looks up every required child view; the first missing one is reported.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoreBinding {
        val view = inflater.inflate(R.layout.more_scene, container, false)
        // Lookups go in the order btnAboutUs, btnDataSources, btnHistory, btnPolicy, btnSettings,
        // btnShare, btnShop, btnTutorial, txtTitle; if several are absent, only the earliest is
        // reported.
        var missingId = R.id.btnAboutUs
        val btnAboutUs = AppUtils.findChildViewById(view, R.id.btnAboutUs) as MaterialButton?
        if (btnAboutUs != null) {
            missingId = R.id.btnDataSources
            val btnDataSources = AppUtils.findChildViewById(view, R.id.btnDataSources) as MaterialButton?
            if (btnDataSources != null) {
                missingId = R.id.btnHistory
                val btnHistory = AppUtils.findChildViewById(view, R.id.btnHistory) as MaterialButton?
                if (btnHistory != null) {
                    missingId = R.id.btnPolicy
                    val btnPolicy = AppUtils.findChildViewById(view, R.id.btnPolicy) as MaterialButton?
                    if (btnPolicy != null) {
                        missingId = R.id.btnSettings
                        val btnSettings = AppUtils.findChildViewById(view, R.id.btnSettings) as MaterialButton?
                        if (btnSettings != null) {
                            missingId = R.id.btnShare
                            val btnShare = AppUtils.findChildViewById(view, R.id.btnShare) as MaterialButton?
                            if (btnShare != null) {
                                missingId = R.id.btnShop
                                val btnShop = AppUtils.findChildViewById(view, R.id.btnShop) as MaterialButton?
                                if (btnShop != null) {
                                    missingId = R.id.btnTutorial
                                    val btnTutorial =
                                        AppUtils.findChildViewById(view, R.id.btnTutorial) as MaterialButton?
                                    if (btnTutorial != null) {
                                        missingId = R.id.txtTitle
                                        // txtTitle is required but not kept. The eight buttons
                                        // share one type and are passed by position, so their
                                        // order here must match the MoreBinding constructor; a
                                        // swap would still compile but bind the wrong views.
                                        if ((AppUtils.findChildViewById(view, R.id.txtTitle) as TextView?) != null) {
                                            return MoreBinding(
                                                view as CoordinatorLayout, btnAboutUs, btnDataSources,
                                                btnHistory, btnPolicy, btnSettings, btnShare, btnShop,
                                                btnTutorial
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any absent view, including txtTitle, ends here with the ID recorded just before its
        // lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
