package info.zendetia.wcj.module.scanner.history;

import androidx.lifecycle.s_2;

import actions.CompletionAction;
import app.core.adapter.Identifiable;
import app.crashreport.DispatchingCallback;
import data.DatabaseSource;
import data.SubscribeConsumer;
import data.TerminateAction;
import factories.PrimarySource;
import factories.SecondarySource;
import handlers.SourceErrorConsumer;
import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.HistoryEntity;
import observers.ListObserver;
import app.ui.BaseLayer;

import java.util.Collections;
import java.util.List;

/**
 * entries holds the HistoryEntity rows used for selection, while displayItems holds what the list
 * renders.
 */
public final class ScannerHistoryViewModelImpl extends BaseLayer
		implements ScannerHistoryViewModel {

	public final ListObserver listObserver = new ListObserver(6, this);

	public final PrimarySource primarySource;
	public final SecondarySource secondarySource;

	public final s_2<List<Identifiable>> displayItems = new s_2<>(Collections.emptyList());
	public final s_2<List<? extends HistoryEntity>> entries = new s_2<>(null);
	public final s_2<HistoryEntity> selectedEntry = new s_2<>();

	public ScannerHistoryViewModelImpl(PrimarySource primarySource, SecondarySource secondarySource) {
		this.primarySource = primarySource;
		this.secondarySource = secondarySource;

		// listObserver is kept in a field so that t1 can hand the same instance back to entries.
		entries.f(listObserver);
		md.b_2[] sources = {primarySource, secondarySource};
		disposables.d(sources);
	}

	@Override
	public final s_2 getSelectedEntry() {
		return selectedEntry;
	}

	@Override
	public final void clearHistory() {
		DispatchingCallback onError = new DispatchingCallback(5, this);
		CompletionAction onComplete = new CompletionAction(4);
		DatabaseSource source = secondarySource;
		// cancelTask runs before the new chain is built. The observer stored in source.task at the
		// end replaces whatever was there.
		source.cancelTask();
		jd.a_2 deleteAll = ((UserDatabase) source.database).historyDao().deleteAll();
		sd.i_2 subscribed = deleteAll.d(ce.a_2.c);
		jd.i_2 mainThread = ld.a_2.a();
		sd.f observed = new sd.f(subscribed, mainThread);
		SubscribeConsumer onSubscribe = new SubscribeConsumer(0, source);
		pd.a_2.d_2 emptyConsumer = pd.a_2.d;
		pd.a_2.c_2 emptyAction = pd.a_2.c;
		sd.g_2 withSubscribe = new sd.g_2(observed, onSubscribe, emptyConsumer, emptyAction);
		TerminateAction onTerminate = new TerminateAction(0, source);
		sd.g_2 withTerminate = new sd.g_2(withSubscribe, emptyConsumer, emptyConsumer, onTerminate);
		SourceErrorConsumer onSourceError = new SourceErrorConsumer(1, source);
		// Errors reach SourceErrorConsumer on the source first and then onError, and the terminate
		// hook runs on both success and error.
		jd.a_2 completable = new sd.g_2(withTerminate, emptyConsumer, onSourceError, emptyAction);
		rd.e_2 observer = new rd.e_2(onError, onComplete);
		completable.a(observer);
		source.task = observer;
	}

	@Override
	public final s_2 getDisplayItems() {
		return displayItems;
	}

	@Override
	public final void clearSelection() {
		// Setting null signals observers of selectedEntry that nothing is selected.
		selectedEntry.j(null);
	}

	@Override
	public final void selectEntry(int i) {
		// The position indexes entries while the adapter shows displayItems. The two lists must
		// line up position for position, or a click selects the wrong row.
		selectedEntry.j(entries.d().get(i));
	}

	@Override
	public final void t1() {
		super.t1();
		entries.i(listObserver);
	}
}
