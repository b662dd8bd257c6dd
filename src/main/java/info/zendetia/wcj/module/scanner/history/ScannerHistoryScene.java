/*
 * Binds the scan-history list. It inflates and checks the layout, fills a vertical RecyclerView
 * from the view model's display items, forwards item taps to selectEntry and wires the clear and
 * back buttons. The adapter comes from a Lazy, so the instance set on the list is the one that
 * later receives new items. clearPresenter detaches the adapter before the binding is dropped.
 */
package info.zendetia.wcj.module.scanner.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dagger.Lazy;

import java.util.List;

import com.google.android.gms.ads.AdView;

import databinding.ScannerHistorySceneBinding;
import app.history.adapter.HistoryProductDelegate;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

public class ScannerHistoryScene extends AppScene<ScannerHistorySceneBinding>
	implements ScannerHistoryContract {

	public final ScannerHistoryView view;
	public final ScannerHistoryViewModel viewModel;
	public final Lazy<HistoryProductDelegate> adapterProvider;

	public ScannerHistoryScene(
			Fragment fragment,
			ScannerHistoryView view,
			ScannerHistoryViewModel viewModel,
			Lazy<HistoryProductDelegate> itemAdapterProvider
	) {
		super(fragment);
		this.view = view;
		this.viewModel = viewModel;
		adapterProvider = itemAdapterProvider;
	}

	@Override
	public final void onBind() {
		ScannerHistorySceneBinding binding = (ScannerHistorySceneBinding) presenter();

		LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);

		binding.recyclerView.setLayoutManager(layoutManager);
		((ScannerHistorySceneBinding) presenter()).recyclerView.setAdapter(adapterProvider.get());

		// Each new list from the view model replaces the adapter's items; the observer is tied to
		// the scene's lifecycle owner, so updates stop with it.
		viewModel.getDisplayItems().observe(getLifecycleOwner(), items -> adapterProvider.get().setItems((List) items));
		((ScannerHistorySceneBinding) presenter()).btnClear.setOnClickListener(new ScannerHistoryClearClickListener(this));
		bindBackButton(((ScannerHistorySceneBinding) presenter()).btnBack);
	}

	@Override
	public final void onItemClick(int i) {
		// The position is the adapter row index, which matches the entry index because the view
		// model builds rows from entries in the same order.
		viewModel.selectEntry(i);
	}

	@Override
	public final void clearPresenter() {
		((ScannerHistorySceneBinding) presenter()).recyclerView.setAdapter(null);
		stateHolder.clear();
		presenter = null;
	}

	@Override
	public final ScannerHistorySceneBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
		View root = inflater.inflate(R.layout.scanner_scene_history, null, false);
		// Required views are checked one by one, and missingId always holds the view being
		// checked, so the exception names the first absent one. For example, a layout without
		// btnClear fails with that ID after adView and btnBack pass. adView and txtTitle are
		// checked but not kept in the binding.
		int missingId = R.id.adView;
		if ((AdView) ViewBindings.findChildViewById(root, R.id.adView) != null) {
			missingId = R.id.btnBack;
			ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(root, R.id.btnBack);
			if (btnBack != null) {
				missingId = R.id.btnClear;
				ImageButton btnClear = (ImageButton) ViewBindings.findChildViewById(root, R.id.btnClear);
				if (btnClear != null) {
					missingId = R.id.layoutAds;
					FrameLayout layoutAds = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layoutAds);
					if (layoutAds != null) {
						missingId = R.id.recyclerView;
						RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
						if (recyclerView != null) {
							missingId = R.id.txtTitle;
							if ((TextView) ViewBindings.findChildViewById(root, R.id.txtTitle) != null) {
								return new ScannerHistorySceneBinding((CoordinatorLayout) root, btnBack, btnClear,
										layoutAds, recyclerView);
							}
						}
					}
				}
			}
		}
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
