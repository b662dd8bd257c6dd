/*
 * Shows a screen with a back button, a title and a WebView that loads a fixed sources page.
 * createBinding checks btnBack, txtTitle and webView in that order and throws naming the first one
 * missing. bindContent then makes the back button the toolbar control and configures the WebView
 * before loading the page, so the settings apply to that first load.
 */
package info.zendetia.wcj.module.main.sources

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import databinding.DataSourcesSceneBinding
import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene
import sources.DataSourcesScreen
import sources.DataSourcesView
import androidx.viewbinding.ViewBindings as AppUtils

class DataSourcesScene(
	fragment: Fragment,
	val controller: DataSourcesScreen
) : AppScene<DataSourcesSceneBinding>(fragment), DataSourcesView {

	override fun bindContent() {
		setToolbar((presenter as DataSourcesSceneBinding).btnBack)

		(presenter as DataSourcesSceneBinding).webView.run {
			// Wide viewport lets the page's own viewport width drive layout, and overview mode
			// zooms out so that width fits the screen.
			settings.setLoadWithOverviewMode(true)
			settings.setUseWideViewPort(true)
			loadUrl("https://food-info.example/zrodla.html")
		}
	}

	// Inflates the layout and fails with the id of the first required view that is missing
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DataSourcesSceneBinding {
		val view = inflater.inflate(R.layout.data_sources_scene, container, false)
		var id = R.id.btnBack
		val btnBack = AppUtils.findChildViewById(view, R.id.btnBack) as ImageButton?
		if (btnBack != null) {
			id = R.id.txtTitle
			// txtTitle is required to exist but is not kept in the binding.
			if (AppUtils.findChildViewById(view, R.id.txtTitle) as TextView? != null) {
				id = R.id.webView
				val webView = AppUtils.findChildViewById(view, R.id.webView) as WebView?
				if (webView != null) {
					return DataSourcesSceneBinding(view as CoordinatorLayout, btnBack, webView)
				}
			}
		}
		// id holds the last id tried, which is the view whose lookup returned null.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
