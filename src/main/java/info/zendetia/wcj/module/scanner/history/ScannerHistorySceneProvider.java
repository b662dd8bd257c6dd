/*
 * Builds a new ScannerHistoryScene on each get call, taking the fragment, view and view model from
 * their providers at that moment. The adapter provider is not called here; the scene receives a
 * Lazy built from it and calls get on that in onBind.
 */
package info.zendetia.wcj.module.scanner.history;

import androidx.fragment.app.Fragment;

import app.history.adapter.HistoryProductDelegate;
import history.HistoryProductDelegateFactory;

public final class ScannerHistorySceneProvider implements ib.d_2 {

	public final de.a_2<Fragment> fragmentProvider;
	public final de.a_2<ScannerHistoryView> viewProvider;
	public final de.a_2<ScannerHistoryViewModel> viewModelProvider;
	public final de.a_2<HistoryProductDelegate> adapterProvider;

	public ScannerHistorySceneProvider(
			de.a_2 fragmentProvider,
			de.a_2 viewProvider,
			de.a_2 viewModelProvider,
			HistoryProductDelegateFactory adapterProvider
	) {
		this.fragmentProvider = fragmentProvider;
		this.viewProvider = viewProvider;
		this.viewModelProvider = viewModelProvider;
		this.adapterProvider = adapterProvider;
	}

	@Override
	public final Object get() {
		return new ScannerHistoryScene(
				fragmentProvider.get(),
				viewProvider.get(),
				viewModelProvider.get(),
				ib.c_2.a(adapterProvider)
		);
	}

}
