/*
 * Builds the shop screen and wires it to its view model. createBinding inflates the layout and
 * checks every required view. bindListeners hides the premium, scans and diets sections, registers
 * one observer per view-model stream and attaches the purchase click listeners. All the observers
 * and listeners hold this scene and reach the views through getPresenter(). The text of each
 * product button comes from renderButton, which combines the price tag set by SkuDetailsObserver
 * with the button's enabled and selected state.
 */
package info.zendetia.wcj.module.store.shop;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Transformations;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import databinding.ShopSceneBinding;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

import androidx.appcompat.app.AlertDialog;

class ShopScene extends AppScene {

	/**
	 * Typed as ShopView but always set to the ShopActivity given to the constructor, which is why
	 * the click listeners can cast it back to reach the billing client.
	 */
	public final ShopView view;
	/**
	 * Shared view model: bindListeners observes its streams, and the one-shot observers call its
	 * clear methods.
	 */
	public final ShopViewModel viewModel;

	/**
	 * The activity goes to AppScene; showMessage and renderButton read it back as the activity
	 * field. The view and view model are kept for the observers and listeners.
	 */
	public ShopScene(ShopActivity activity, ShopActivity view, ShopViewModel viewModel) {
		super(activity);
		this.view = view;
		this.viewModel = viewModel;

	}

	/**
	 * The three sections start hidden. PurchasedProductObserver shows the premium section once
	 * premium is owned.
	 */
	@Override
	public final void bindListeners() {
		((ShopSceneBinding) getPresenter()).layoutPremium.setVisibility(View.GONE);
		((ShopSceneBinding) getPresenter()).layoutScans.setVisibility(View.GONE);
		((ShopSceneBinding) getPresenter()).layoutDiets.setVisibility(View.GONE);

		// distinctUntilChanged passes a bundle size on only when it differs from the last one, so
		// a repeated settings load does not rewrite the info text.
		Transformations.distinctUntilChanged(viewModel.getProductViewsCount()).observe(getLifecycleOwner(), new ProductViewsCountObserver(this));
		viewModel.getRemainingProductViews().observe(getLifecycleOwner(), new RemainingProductViewsObserver(this));
		viewModel.getSkuDetails().observe(getLifecycleOwner(), new SkuDetailsObserver(this));
		viewModel.getSelectedProducts().observe(getLifecycleOwner(), new SelectedProductsObserver(this));
		viewModel.getLoading().observe(getLifecycleOwner(), new LoadingObserver(this));
		// Error, success and pending are one-shot slots. Their observers clear them after acting,
		// so a later observer start receives the null left behind and ignores it.
		viewModel.getErrorEvent().observe(getLifecycleOwner(), new ErrorObserver(this));
		viewModel.getSuccessEvent().observe(getLifecycleOwner(), new SuccessObserver(this));
		viewModel.getPurchasedProduct().observe(getLifecycleOwner(), new PurchasedProductObserver(this));
		viewModel.getPendingProduct().observe(getLifecycleOwner(), new PendingProductObserver(this));

		// The close button is set up by AppScene. Each product button gets a listener that starts
		// the billing purchase for its own product.
		setupCloseButton(((ShopSceneBinding) getPresenter()).btnClose);
		((ShopSceneBinding) getPresenter()).btnPremium.setOnClickListener(new PremiumClickListener(this));
		((ShopSceneBinding) getPresenter()).btnProductViews.setOnClickListener(new ProductViewsClickListener(this));
		((ShopSceneBinding) getPresenter()).btnDiets.setOnClickListener(new MoreDietsClickListener(this));
		((ShopSceneBinding) getPresenter()).btnAds.setOnClickListener(new NoAdsClickListener(this));
	}

	/**
	 * Shows a plain alert for the given string resource, with an OK button that only dismisses it.
	 * The error, success and pending observers use it.
	 */
	public final void showMessage(int message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(message);
		builder.setPositiveButton(R.string.btn_ok, null);
		builder.show();
	}

	/**
	 * Chooses a product button's text from its ProductPriceTag and state, in this order: with no
	 * tag yet, the buy label; when disabled, the bought label; when selected with a base price,
	 * both prices; for the premium button, its price inside the premium price label; otherwise the
	 * bare price.
	 */
	public final void renderButton(Button btn) {
		ProductPriceTag tag = (ProductPriceTag) btn.getTag();
		if (tag == null) {
			btn.setText(R.string.btn_buy);
		} else if (!btn.isEnabled()) {
			btn.setText(R.string.btn_bought);
		} else if (btn.isSelected() && tag.originalPrice != null){
			SpannableStringBuilder ssb = new SpannableStringBuilder();

			ssb.append(tag.originalPrice, new StrikethroughSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("   ");
			ssb.append(tag.price, new ForegroundColorSpan(
					ContextCompat.getColor(btn.getContext(), R.color.tallPoppy)
			), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			btn.setText(ssb);
		} else if (btn == ((ShopSceneBinding) getPresenter()).btnPremium) {
			btn.setText(activity.getResources().getString(R.string.label_shop_premium_price, tag.price));
		} else {
			btn.setText(tag.price);
		}
	}

	@Override
	public final ShopSceneBinding createBinding(LayoutInflater inflater, ViewGroup group) {
		// Inflated without a parent and not attached. The root is cast to CoordinatorLayout when
		// the binding is built below.
		View root = inflater.inflate(R.layout.store_scene_shop, null, false);

		// Each required lookup fails at once with the missing view's resource name, instead of
		// handing a null view to the observers.
		Button btnAds = (Button) ViewBindings.findChildViewById(root, R.id.btnAds);
		if (btnAds == null) {
			throw missingView(root, R.id.btnAds);
		}
		ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(root, R.id.btnClose);
		if (btnClose == null) {
			throw missingView(root, R.id.btnClose);
		}
		Button btnDiets = (Button) ViewBindings.findChildViewById(root, R.id.btnDiets);
		if (btnDiets == null) {
			throw missingView(root, R.id.btnDiets);
		}
		Button btnPremium = (Button) ViewBindings.findChildViewById(root, R.id.btnPremium);
		if (btnPremium == null) {
			throw missingView(root, R.id.btnPremium);
		}
		Button btnProductViews = (Button) ViewBindings.findChildViewById(root, R.id.btnProductViews);
		if (btnProductViews == null) {
			throw missingView(root, R.id.btnProductViews);
		}
		LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutAds);
		if (layoutAds == null) {
			throw missingView(root, R.id.layoutAds);
		}
		LinearLayout layoutDiets = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutDiets);
		if (layoutDiets == null) {
			throw missingView(root, R.id.layoutDiets);
		}
		FrameLayout layoutLoading = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layoutLoading);
		if (layoutLoading == null) {
			throw missingView(root, R.id.layoutLoading);
		}
		LinearLayout layoutPremium = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutPremium);
		if (layoutPremium == null) {
			throw missingView(root, R.id.layoutPremium);
		}
		LinearLayout layoutScans = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutScans);
		if (layoutScans == null) {
			throw missingView(root, R.id.layoutScans);
		}
		// These views are not kept in the binding, but the layout must contain them
		if (ViewBindings.findChildViewById(root, R.id.txtAdsInfo) == null) {
			throw missingView(root, R.id.txtAdsInfo);
		}
		if (ViewBindings.findChildViewById(root, R.id.txtDietsInfo) == null) {
			throw missingView(root, R.id.txtDietsInfo);
		}
		if (ViewBindings.findChildViewById(root, R.id.txtPremiumInfo) == null) {
			throw missingView(root, R.id.txtPremiumInfo);
		}
		if (ViewBindings.findChildViewById(root, R.id.txtPremiumSubscriptionInfo) == null) {
			throw missingView(root, R.id.txtPremiumSubscriptionInfo);
		}
		if (ViewBindings.findChildViewById(root, R.id.txtProductViews) == null) {
			throw missingView(root, R.id.txtProductViews);
		}
		TextView txtProductViewsInfo = (TextView) ViewBindings.findChildViewById(root, R.id.txtProductViewsInfo);
		if (txtProductViewsInfo == null) {
			throw missingView(root, R.id.txtProductViewsInfo);
		}
		TextView txtRemainingProductViews = (TextView) ViewBindings.findChildViewById(root, R.id.txtRemainingProductViews);
		if (txtRemainingProductViews == null) {
			throw missingView(root, R.id.txtRemainingProductViews);
		}
		if (ViewBindings.findChildViewById(root, R.id.txtTitle) == null) {
			throw missingView(root, R.id.txtTitle);
		}

		return new ShopSceneBinding((CoordinatorLayout) root, btnAds, btnClose, btnDiets, btnPremium,
				btnProductViews, layoutAds, layoutDiets, layoutLoading, layoutPremium, layoutScans,
				txtProductViewsInfo, txtRemainingProductViews);
	}

	/**
	 * Only builds the exception. Callers write throw missingView(...), so each failed check ends
	 * in a throw.
	 */
	private static NullPointerException missingView(View root, int id) {
		String resourceName = root.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
