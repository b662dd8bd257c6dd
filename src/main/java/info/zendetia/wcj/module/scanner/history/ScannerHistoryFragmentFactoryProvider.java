/*
 * Builds a new ScannerHistoryFragmentFactory on each get call from the current values of its
 * context and fragment-manager providers; nothing is cached, so every call returns a fresh
 * instance.
 */
package info.zendetia.wcj.module.scanner.history;

import android.content.Context;

import androidx.fragment.app.h0_2;

import injection.FragmentManagerProvider;

public final class ScannerHistoryFragmentFactoryProvider
		implements ib.d_2 {

	public final de.a_2<Context> contextProvider;
	public final de.a_2<h0_2> fragmentFactoryProvider;

	public ScannerHistoryFragmentFactoryProvider(
			ib.e_2 contextProvider,
			FragmentManagerProvider fragmentFactoryProvider
	) {
		this.contextProvider = contextProvider;
		this.fragmentFactoryProvider = fragmentFactoryProvider;
	}

	@Override
	public final Object get() {
		return new ScannerHistoryFragmentFactory(
				contextProvider.get(),
				fragmentFactoryProvider.get()
		);
	}
}
