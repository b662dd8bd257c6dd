/*
 * Returns the history view model from a ViewModelProvider scoped to the fragment and built with
 * the injected factory. Because the store belongs to the fragment, repeated calls for the same
 * fragment return the same ScannerHistoryViewModelImpl instance while that store lives.
 */
package info.zendetia.wcj.module.scanner.history;

import androidx.lifecycle.ViewModelProvider;

import app.injection.RootProviderFactory;

public final class ScannerHistoryViewModelProvider implements ib.d_2 {

	public final de.a_2<ScannerHistoryFragment> fragmentProvider;

	public final de.a_2<ViewModelProvider.Factory> factoryProvider;

	public ScannerHistoryViewModelProvider(
			de.a_2 fragmentProvider,
			RootProviderFactory viewModelFactoryProvider
	) {
		this.fragmentProvider = fragmentProvider;
		this.factoryProvider = viewModelFactoryProvider;
	}

	@Override
	public final Object get() {
		final ViewModelProvider viewModelProvider = new ViewModelProvider(
				fragmentProvider.get(),
				factoryProvider.get()
		);
		ScannerHistoryViewModel viewModel = viewModelProvider.get(ScannerHistoryViewModelImpl.class);
		androidx.appcompat.widget.n_2.j(viewModel);
		return viewModel;
	}
}
