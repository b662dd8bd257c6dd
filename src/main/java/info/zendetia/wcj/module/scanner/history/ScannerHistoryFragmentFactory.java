/*
 * Navigation action for the history screen; the only thing it adds is getTargetName, which returns
 * the fully qualified class name of ScannerHistoryFragment.
 */
package info.zendetia.wcj.module.scanner.history;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.injection.NavigateAction;

public final class ScannerHistoryFragmentFactory extends NavigateAction {
	public ScannerHistoryFragmentFactory(Context context, FragmentManager fragmentFactory) {
		super(context, fragmentFactory);
	}

	@Override
	public final String getTargetName() {
		return ScannerHistoryFragment.class.getName();
	}
}
