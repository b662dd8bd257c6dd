/*
 * Builds the product screen from scanner_scene_product: inflateBinding checks every required view,
 * then wraps the retained ones in a ProductSceneBinding. setUpViews attaches a lazily created
 * ProductAdapter and subscribes to four view-model streams. Two of them go through
 * ObserverDispatcher to ProductUiRenderer and ProductListUpdater, and the other two (website URL
 * and suggestions) are handled inline. Button taps and ProductViewContract row callbacks are
 * forwarded either to the controller or to the view model. setUpViews and clearPresenter both rely
 * on presenter already holding the binding from inflateBinding.
 */
package info.zendetia.wcj.module.scanner.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.gms.ads.AdView

import dagger.Lazy

import databinding.ProductSceneBinding

import app.product.ProductSceneView
import app.product.ProductViewContract
import app.product.ProductScreen
import app.product.ProductUiRenderer
import app.product.ProductListUpdater

import app.ui.provider.ProductAdapter

import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

import android.content.Intent

import android.net.Uri



import app.ingredients2.ObserverDispatcher
import androidx.lifecycle.Observer

import image.ImageLoader

/**
 * adapterLazy is resolved only in setUpViews. The controller handles sharing and the danger and
 * error screens, while the view model holds the screen state.
 */
class ProductScene(
        fragment: Fragment,
        private val controller: ProductSceneView,
        private val viewModel: ProductScreen,
        val imageLoader: ImageLoader,
        val adapterLazy: Lazy<ProductAdapter>
) : AppScene<ProductSceneBinding>(fragment), ProductViewContract {
    /**
     * Views are checked in a fixed order. Some, such as adView, layoutDanger and scrollView, are
     * only tested for presence and are not passed to the binding constructor.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val rootView = inflater.inflate(R.layout.scanner_scene_product, container, false)
        // Each required view is looked up in turn; the first missing one is reported
        var id = R.id.adView
        if (ViewBindings.findChildViewById<AdView>(rootView, R.id.adView) != null) {
            id = R.id.barier
            if (ViewBindings.findChildViewById<Barrier>(rootView, R.id.barier) != null) {
                id = R.id.btnBack
                val btnBack = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.btnBack)
                if (btnBack != null) {
                    id = R.id.btnDangerClose
                    val btnDangerClose = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.btnDangerClose)
                    if (btnDangerClose != null) {
                        id = R.id.btnShare
                        val btnShare = ViewBindings.findChildViewById<Button>(rootView, R.id.btnShare)
                        if (btnShare != null) {
                            id = R.id.buyProgressBar
                            val buyProgressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.buyProgressBar)
                            if (buyProgressBar != null) {
                                id = R.id.groupProductInfo
                                val groupProductInfo = ViewBindings.findChildViewById<Group>(rootView, R.id.groupProductInfo)
                                if (groupProductInfo != null) {
                                    id = R.id.imgBuy
                                    val imgBuy = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgBuy)
                                    if (imgBuy != null) {
                                        id = R.id.imgNutriScore
                                        val imgNutriScore = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgNutriScore)
                                        if (imgNutriScore != null) {
                                            id = R.id.imgPhoto
                                            val imgPhoto = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgPhoto)
                                            if (imgPhoto != null) {
                                                id = R.id.layoutAds
                                                val layoutAds = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.layoutAds)
                                                if (layoutAds != null) {
                                                    id = R.id.layoutDanger
                                                    if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.layoutDanger) != null) {
                                                        id = R.id.recyclerView
                                                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerView)
                                                        if (recyclerView != null) {
                                                            id = R.id.scrollView
                                                            if (ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.scrollView) != null) {
                                                                id = R.id.txtDangerInfo
                                                                if (ViewBindings.findChildViewById<TextView>(rootView, R.id.txtDangerInfo) != null) {
                                                                    id = R.id.txtDangerIngredients
                                                                    if (ViewBindings.findChildViewById<TextView>(rootView, R.id.txtDangerIngredients) != null) {
                                                                        id = R.id.txtDangerTitle
                                                                        if (ViewBindings.findChildViewById<TextView>(rootView, R.id.txtDangerTitle) != null) {
                                                                            id = R.id.txtName
                                                                            val txtName = ViewBindings.findChildViewById<TextView>(rootView, R.id.txtName)
                                                                            if (txtName != null) {
                                                                                id = R.id.txtNoIngredients
                                                                                val txtNoIngredients = ViewBindings.findChildViewById<TextView>(rootView, R.id.txtNoIngredients)
                                                                                if (txtNoIngredients != null) {
                                                                                    id = R.id.txtPackSize
                                                                                    val txtPackSize = ViewBindings.findChildViewById<TextView>(rootView, R.id.txtPackSize)
                                                                                    if (txtPackSize != null) {
                                                                                        id = R.id.viewPhotoBackground
                                                                                        val viewPhotoBackground = ViewBindings.findChildViewById<View>(rootView, R.id.viewPhotoBackground)
                                                                                        if (viewPhotoBackground != null) {
                                                                                            // Unlike DietsScene, the root is cast to
                                                                                            // CoordinatorLayout only after every view has been
                                                                                            // found.
                                                                                            return ProductSceneBinding(rootView as CoordinatorLayout,
                                                                                                    btnBack, btnDangerClose, btnShare, buyProgressBar, groupProductInfo,
                                                                                                    imgBuy, imgNutriScore, imgPhoto, layoutAds, recyclerView,
                                                                                                    txtName, txtNoIngredients, txtPackSize, viewPhotoBackground)
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first view that failed the chain. For example, if txtPackSize is missing,
        // the checks up to txtNoIngredients pass, id is R.id.txtPackSize, and the exception
        // reports its resource name.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setUpViews() {
        val binding = presenter as ProductSceneBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // The first get() creates the ProductAdapter; the same instance is attached to the list.
        val adapter = adapterLazy.get()
        binding.recyclerView.adapter = adapter
        // ingredientsState and observeInfo are each routed through ObserverDispatcher to a handler
        // holding this scene, so the renderer and updater can reach the binding and adapter.
        viewModel.ingredientsState.observe(lifecycleOwner, ObserverDispatcher(2, ProductUiRenderer(this)))
        viewModel.observeInfo().observe(lifecycleOwner, ObserverDispatcher(1, ProductListUpdater(this)))

        // Share goes to the controller, while the buy image and the danger-panel close button call
        // straight into the view model.
        binding.btnShare.setOnClickListener { controller.shareProduct() }
        binding.imgBuy.setOnClickListener { viewModel.disableBuyButton() }
        binding.btnDangerClose.setOnClickListener { viewModel.onProductActionClicked() }
        // The buy link opens in the browser once; the danger panel lists the tracked ingredients seen a week ago or more.
        viewModel.observeWebsiteUrl().observe(lifecycleOwner, Observer { url ->
            if (url != null) {
                // The stored URL is cleared before the browser is launched, and null values are
                // skipped by the check above. Without the clear, a value delivered again to this
                // observer would open the link a second time.
                viewModel.clearWebsiteUrl()
                // fragment!! throws if the scene has no fragment. ACTION_VIEW lets the system
                // choose a handler, and startActivity throws ActivityNotFoundException when none
                // exists.
                fragment!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        })
        // The danger panel shows only for a non-empty list. For example, ["salt", "sugar"] makes
        // it VISIBLE with the text "salt, sugar", while null or an empty list hides it; null
        // clears the text.
        viewModel.observeSuggestions().observe(lifecycleOwner, Observer { names ->
            binding.layoutDanger.visibility = if (names.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.txtDangerIngredients.text = names?.joinToString(", ")
        })

        bindBackButton(binding.btnBack)
    }

    /**
     * As in the diet list, the adapter is detached before currentBinding is cleared.
     */
    override fun clearPresenter() {
        (presenter as ProductSceneBinding).recyclerView.adapter = null
        currentBinding = null
    }

    /**
     * The tapped word is passed to showLabelInfo unchanged.
     */
    override fun onLabelClick(word: String) {
        viewModel.showLabelInfo(word)
    }

    /**
     * Header taps pass their adapter position to expand, and this scene does no range check.
     */
    override fun onHeaderClick(position: Int) {
        viewModel.expand(position)
    }

    /**
     * The position reaches viewModel.buy unchanged.
     */
    override fun onDislikeClick(position: Int) {
        viewModel.buy(position)
    }

    /**
     * The position reaches viewModel.showMap unchanged.
     */
    override fun onLikeClick(position: Int) {
        viewModel.showMap(position)
    }

    /** A tap on an ingredient inside a diet row opens that ingredient's detail. */
    override fun onIngredientClick(id: Int) = controller.showErrorRes(id)

    /**
     * A row's position opens its ingredient or toggles its diet; no position (-1) triggers share.
     */
    override fun onExpandToggle(id: Int) {
        // Any id of 0 or more goes to the controller's danger list, and any negative id, such as
        // -1, calls viewModel.share instead.
        if (id >= 0) {
            controller.showDangerList(id)
        } else {
            viewModel.share()
        }
    }
}
