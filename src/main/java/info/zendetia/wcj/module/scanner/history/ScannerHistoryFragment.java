package info.zendetia.wcj.module.scanner.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.y0;

import databinding.ScannerHistorySceneBinding;
import handlers.SelectedEntryObserver;
import mvp.ArgumentInjector;
import app.product.ProductArguments;
import ui.BaseFragment;
import viewlifecycle.ViewLifecycleObserver;

/**
 * Hosts the history scene. Selections from the view model are handled by a SelectedEntryObserver
 * bound to this fragment.
 */
public class ScannerHistoryFragment
		extends BaseFragment<ScannerHistorySceneBinding, ScannerHistoryContract>
		implements ScannerHistoryView {

	public de.a_2<ArgumentInjector<ProductArguments>> injector;
	public ViewLifecycleObserver lifecycleObserver;
	public ScannerHistoryViewModel viewModel;
	public static final int INITIAL_VALUE = 0;

	@Override
	public final void i0(View view, Bundle savedInstanceState) {
		super.i0(view, savedInstanceState);
		y0 viewLifecycleOwner = H();
		viewLifecycleOwner.b();
		viewLifecycleOwner.w.a(lifecycleObserver);
		viewModel.getSelectedEntry().e(H(), new SelectedEntryObserver(this));
	}

	@Override
	public final String getScreenName() {
		// Returned as the screen name; the label is Polish.
		return "Historia skanowa\u0144";
	}
}
