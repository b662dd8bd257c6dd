/*
 * Supplies the launcher screen's binding and has nothing to wire in onBind; createBinding checks
 * that three child views exist and keeps only the root.
 */
package info.zendetia.wcj.module.main.launcher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import binding.LauncherBinding

import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

import androidx.viewbinding.ViewBindings as AppUtils

class LauncherScene(
    activity: LauncherActivity
) : AppScene<LauncherBinding>(activity) {

    override fun onBind() = Unit

    // Inflated without a parent; every required child view is looked up and the first missing one is reported.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LauncherBinding {
        // Passing null instead of container means the root's XML layout_ attributes are not turned
        // into layout params, and container is ignored entirely.
        val view = inflater.inflate(R.layout.launcher_scene, null, false)
        var missingId = R.id.guideline
        if ((AppUtils.findChildViewById(view, R.id.guideline) as Guideline?) != null) {
            missingId = R.id.progressBar
            if ((AppUtils.findChildViewById(view, R.id.progressBar) as ProgressBar?) != null) {
                missingId = R.id.txtLoading
                if ((AppUtils.findChildViewById(view, R.id.txtLoading) as TextView?) != null) {
                    // guideline, progressBar and txtLoading are checked but not stored, so later
                    // code can reach them only through the root view.
                    return LauncherBinding(view as ConstraintLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
