/*
 * Hosts the scan-history screen. It ties the ads manager to the view lifecycle, and when the view
 * model reports a selected entry it clears the selection and navigates to the product screen with
 * that entry's fields.
 */
package info.zendetia.wcj.module.scanner.history;

import android.os.Bundle;
import android.view.View;


import databinding.ScannerHistorySceneBinding;
import javax.inject.Provider;
import mvp.Navigator;
import app.product.ProductArguments;
import ads.AdsViewManager;
import app.ui.BaseFragment;
import info.zendetia.ingredient.database.entity.HistoryEntity;

public class ScannerHistoryFragment
		extends BaseFragment<ScannerHistorySceneBinding, ScannerHistoryContract>
		implements ScannerHistoryView {

	public Provider<Navigator> injector;
	public AdsViewManager lifecycleObserver;
	public ScannerHistoryViewModel viewModel;
	public static final int INITIAL_VALUE = 0;

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The observer is registered on the view lifecycle rather than the fragment's, so it
		// follows each view creation and destruction.
		getViewLifecycleOwner().getLifecycle().addObserver(lifecycleObserver);
		// A tapped entry (the SelectedEntryObserver R8 merged away) is cleared and opened on the
		// product screen, which loads it again by its code.
		viewModel.getSelectedEntry().observe(getViewLifecycleOwner(), value -> {
			if (value != null) {
				HistoryEntity entry = (HistoryEntity) value;
				// The selection is cleared first so that a re-created view sees null and does not
				// navigate again, since LiveData hands a new observer the last value.
				viewModel.clearSelection();
				injector.get().navigate(new ProductArguments(true, entry.getId(), entry.getGtin(), entry.getName(),
						entry.getPackSize(), entry.getNutriScore(), entry.getPhoto(), entry.getNormalizedIngredients(),
						entry.getLabels(), null, null));
			}
		});
	}

	@Override
	public final String getScreenName() {
		return "Historia skanowa\u0144";
	}
}
