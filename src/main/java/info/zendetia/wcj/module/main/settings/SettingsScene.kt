/*
 * Binds the push-topic settings view to a PushTopicsState. The view model's loading flag, five
 * topic flags and load-failure stream each feed their own observer. Five switches report changes
 * back through listener classes. Every observer and listener gets the scene itself, which is how
 * they reach its dialog field and controller. createBinding builds the binding by checking each
 * required view in turn, and bindContent relies on that binding being a SettingsSceneBinding,
 * since it casts presenter to that type before touching the close button and switches.
 */
package info.zendetia.wcj.module.main.settings

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.android.material.switchmaterial.SwitchMaterial
import databinding.SettingsSceneBinding
import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene
import push.settings.CheckboxDListener as ArticleSwitchListener
import push.settings.BindCheckboxD as ArticleTopicObserver
import push.settings.CheckboxEListener as DietSwitchListener
import push.settings.BindCheckboxE as DietTopicObserver
import push.settings.CheckboxCListener as GeneralSwitchListener
import push.settings.BindCheckboxC as GeneralTopicObserver
import push.settings.CheckboxFListener as IngredientSwitchListener
import push.settings.BindCheckboxF as IngredientTopicObserver
import push.settings.ProgressDialogToggle
import push.settings.PushTopicsState
import push.settings.SettingsScreen
import push.settings.CheckboxGListener as ShopSwitchListener
import push.settings.BindCheckboxG as ShopTopicObserver
import push.settings.ShowSettingsErrorDialog
import androidx.viewbinding.ViewBindings as AppUtils
import androidx.viewbinding.ViewBinding as SceneViewBinding

/**
 * The same SettingsActivity arrives twice: once as the host passed to AppScene, and once as the
 * controller kept below.
 */
class SettingsScene(
	activity: SettingsActivity,
	controller: SettingsActivity,
	val viewModel: PushTopicsState
) : AppScene<SceneViewBinding>(activity) {

	/**
	 * Starts null and is not assigned anywhere in this class.
	 */
	var dialog: Dialog? = null

	/**
	 * Narrows the constructor's SettingsActivity to the SettingsScreen interface, the only view of
	 * the controller this scene keeps.
	 */
	val controller: SettingsScreen = controller

	override fun bindContent() {
		// Inside run the view model is the receiver, so plain this means the view model and
		// this@SettingsScene is needed wherever the scene must be passed.
		viewModel.run {
			// Called with the view model as this and the SettingsScreen controller.
			observeResult(this, controller)

			// The close button becomes the toolbar control; the cast assumes the binding built by
			// createBinding is a SettingsSceneBinding.
			setToolbar((presenter as SettingsSceneBinding).btnClose)

			// distinctUntilChanged drops consecutive equal values. For example, loading posting
			// true, true, false reaches ProgressDialogToggle only as true, then false.
			loading.distinctUntilChanged().observe(
				lifecycleOwner,
				Observer(ProgressDialogToggle(this@SettingsScene))
			)
			// Each topic flag has its own observer class bound to the scene. The five pairs are
			// general, article, diet, ingredient and shop, matching the five switch listeners
			// below.
			generalTopic.distinctUntilChanged().observe(
				lifecycleOwner,
				Observer(GeneralTopicObserver(this@SettingsScene))
			)
			articleTopic.distinctUntilChanged().observe(
				lifecycleOwner,
				Observer(ArticleTopicObserver(this@SettingsScene))
			)
			dietTopic.distinctUntilChanged().observe(
				lifecycleOwner,
				Observer(DietTopicObserver(this@SettingsScene))
			)
			ingredientTopic.distinctUntilChanged().observe(
				lifecycleOwner,
				Observer(IngredientTopicObserver(this@SettingsScene))
			)
			shopTopic.distinctUntilChanged().observe(
				lifecycleOwner,
				Observer(ShopTopicObserver(this@SettingsScene))
			)
			// A repeated equal loadFailed value does not reach ShowSettingsErrorDialog a second
			// time in a row, because only changes pass through.
			loadFailed.distinctUntilChanged().observe(
				lifecycleOwner,
				Observer(ShowSettingsErrorDialog(this@SettingsScene))
			)

			(presenter as SettingsSceneBinding).switchGeneral.setOnCheckedChangeListener(GeneralSwitchListener(this@SettingsScene))
			(presenter as SettingsSceneBinding).switchArticle.setOnCheckedChangeListener(ArticleSwitchListener(this@SettingsScene))
			(presenter as SettingsSceneBinding).switchDiet.setOnCheckedChangeListener(DietSwitchListener(this@SettingsScene))
			(presenter as SettingsSceneBinding).switchIngredient.setOnCheckedChangeListener(IngredientSwitchListener(this@SettingsScene))
			(presenter as SettingsSceneBinding).switchShop.setOnCheckedChangeListener(ShopSwitchListener(this@SettingsScene))
		}
	}

	// Inflates the layout and fails with the id of the first required view that is missing
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SceneViewBinding {
		// With attachToRoot false, container only supplies layout params; the view is not added to
		// it.
		val view = inflater.inflate(R.layout.settings_scene, container, false)
		// id always names the view looked up last, so when a lookup returns null it holds exactly
		// that missing view's id.
		var id = R.id.btnClose
		val btnClose = AppUtils.findChildViewById(view, R.id.btnClose) as ImageButton?
		if (btnClose != null) {
			id = R.id.switchArticle
			val switchArticle = AppUtils.findChildViewById(view, R.id.switchArticle) as SwitchMaterial?
			if (switchArticle != null) {
				id = R.id.switchDiet
				val switchDiet = AppUtils.findChildViewById(view, R.id.switchDiet) as SwitchMaterial?
				if (switchDiet != null) {
					id = R.id.switchGeneral
					val switchGeneral = AppUtils.findChildViewById(view, R.id.switchGeneral) as SwitchMaterial?
					if (switchGeneral != null) {
						id = R.id.switchIngredient
						val switchIngredient = AppUtils.findChildViewById(view, R.id.switchIngredient) as SwitchMaterial?
						if (switchIngredient != null) {
							id = R.id.switchShop
							val switchShop = AppUtils.findChildViewById(view, R.id.switchShop) as SwitchMaterial?
							if (switchShop != null) {
								id = R.id.txtTitle
								// txtTitle must exist but is only checked, not stored in the
								// binding.
								if (AppUtils.findChildViewById(view, R.id.txtTitle) as TextView? != null) {
									// The root cast assumes the layout's root element is a
									// CoordinatorLayout; any other root throws ClassCastException
									// here.
									return SettingsSceneBinding(
										view as CoordinatorLayout, btnClose, switchArticle, switchDiet,
										switchGeneral, switchIngredient, switchShop
									)
								}
							}
						}
					}
				}
			}
		}
		// Reached only when one of the seven lookups returned null.
		val resourceName = view.resources.getResourceName(id)
		// getResourceName gives "package:type/name", e.g. "info.zendetia.wcj:id/switchShop" when
		// that switch is absent.
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}

/**
 * The value stream without repeats (what lifecycle-livedata-ktx's extension of this name does).
 */
private fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> = Transformations.distinctUntilChanged(this)
