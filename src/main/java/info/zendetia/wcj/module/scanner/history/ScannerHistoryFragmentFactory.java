package info.zendetia.wcj.module.scanner.history;

import android.content.Context;

import androidx.fragment.app.h0_2;

import app.injection.NavigateAction;

public final class ScannerHistoryFragmentFactory extends NavigateAction {
	public ScannerHistoryFragmentFactory(Context context, h0_2 fragmentFactory) {
		super(context, fragmentFactory);
	}

	@Override
	public final String getTargetName() {
		// The target is the class name, so it follows ScannerHistoryFragment through renames and
		// moves.
		return ScannerHistoryFragment.class.getName();
	}
}
