package info.zendetia.wcj.module.main.about

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import layouts.AboutUsBinding

import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

import androidx.viewbinding.ViewBindings as AppUtils

import aboutus.AboutUsController
import aboutus.AboutUsView

class AboutUsScene(
    fragment: Fragment,
    private val controller: AboutUsController
) : AppScene<AboutUsBinding>(fragment), AboutUsView {

    override fun setupViews() = presenter.run {
        setupBackButton(btnBack)
    }

    // Inflates the layout and looks up every required child view; the first missing one is reported.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AboutUsBinding {
        val view = inflater.inflate(R.layout.about_us_scene, container, false)
        // missingId is set before each lookup, so the exception names the first view that could
        // not be found.
        var missingId = R.id.btnBack
        val btnBack = AppUtils.findChildViewById(view, R.id.btnBack) as ImageButton?
        if (btnBack != null) {
            missingId = R.id.txtTitle
            // txtTitle is only required to exist; it is not kept in the binding.
            if ((AppUtils.findChildViewById(view, R.id.txtTitle) as TextView?) != null) {
                // The layout root must be a CoordinatorLayout, or this cast throws before any
                // binding is returned.
                return AboutUsBinding(view as CoordinatorLayout, btnBack)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
