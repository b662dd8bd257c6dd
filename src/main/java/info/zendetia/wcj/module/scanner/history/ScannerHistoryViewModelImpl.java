/*
 * Keeps the scan history for the history screen. The raw entries live in entries; a forever
 * observer turns each loaded list into display rows, and a null value starts a read through
 * primarySource. clearHistory deletes the rows through secondarySource on an IO thread and then
 * sets entries to an empty list on the main thread, which empties the display. selectEntry and
 * clearSelection drive selectedEntry, which the fragment watches in order to navigate.
 */
package info.zendetia.wcj.module.scanner.history;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.adapter.Identifiable;
import app.history.adapter.HistoryProductDisplayableItem;
import factories.PrimarySource;
import factories.SecondarySource;
import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.HistoryEntity;
import app.ui.BaseLayer;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScannerHistoryViewModelImpl extends BaseLayer
		implements ScannerHistoryViewModel {

	// The entries (the lambda R8 merged into ListObserver kind 6): with none loaded yet the history is
	// read, unless a read is running; a loaded list becomes the rows shown, in the same order.
	public final Observer<List<? extends HistoryEntity>> listObserver = this::showEntries;

	private void showEntries(List<? extends HistoryEntity> list) {
		if (list == null) {
			if (!this.primarySource.loading) {
				// The read's result is written back to entries, which calls this method again with
				// the list; a read error goes to errors.
				this.primarySource.execute(this.entries::setValue, this.errors::setValue);
			}
			return;
		}
		// Each row keeps only the entry's id, name and photo. For example, three entries give
		// three rows in the same positions, which selectEntry relies on.
		final List<Identifiable> items = new ArrayList<>(list.size());
		for (HistoryEntity entry : list) {
			items.add(new HistoryProductDisplayableItem(entry.getId(), entry.getName(), entry.getPhoto()));
		}
		this.displayItems.setValue(items);
	}

	public final PrimarySource primarySource;
	public final SecondarySource secondarySource;

	/**
	 * displayItems starts as an empty list so the adapter has rows before any read; entries starts
	 * at null so that the first dispatch triggers the load.
	 */
	public final MutableLiveData<List<Identifiable>> displayItems = new MutableLiveData<>(Collections.emptyList());
	public final MutableLiveData<List<? extends HistoryEntity>> entries = new MutableLiveData<>(null);
	public final MutableLiveData<HistoryEntity> selectedEntry = new MutableLiveData<>();

	public ScannerHistoryViewModelImpl(PrimarySource primarySource, SecondarySource secondarySource) {
		this.primarySource = primarySource;
		this.secondarySource = secondarySource;

		// The observer is registered in the constructor body, after every field initializer has
		// run, so showEntries can reach displayItems. Because entries already holds null,
		// observeForever delivers that value at once and starts the first read.
		entries.observeForever(listObserver);
		Disposable[] sources = {primarySource, secondarySource};
		// Both sources are registered in the layer's disposables.
		disposables.addAll(sources);
	}

	@Override
	public final MutableLiveData getSelectedEntry() {
		return selectedEntry;
	}

	@Override
	public final void clearHistory() {
		// Once the rows are deleted the list is empty (DispatchingCallback kind 5's run); a failure goes to errors.
		Action onComplete = () -> entries.setValue(Collections.emptyList());
		Consumer<Throwable> onError = errors::setValue;
		SecondarySource source = secondarySource;
		source.cancelTask();
		Completable deleteAll = ((UserDatabase) source.presenter).historyDao().deleteAll();
		Completable subscribed = deleteAll.subscribeOn(Schedulers.io());
		Scheduler mainThread = AndroidSchedulers.mainThread();
		Completable observed = subscribed.observeOn(mainThread);
		// loading is set true on subscribe and back to false on completion or error, so the source
		// reports a delete in progress.
		Consumer<Disposable> onSubscribe = disposable -> source.loading = true;
		Completable withSubscribe = observed.doOnSubscribe(onSubscribe);
		Action onTerminate = () -> source.loading = false;
		Completable withTerminate = withSubscribe.doOnTerminate(onTerminate);
		Consumer<Throwable> onSourceError = error -> source.loading = false;
		Completable completable = withTerminate.doOnError(onSourceError);
		Disposable observer = completable.subscribe(onComplete, onError);
		source.disposable = observer;
	}

	@Override
	public final MutableLiveData getDisplayItems() {
		return displayItems;
	}

	@Override
	public final void clearSelection() {
		selectedEntry.setValue(null);
	}

	@Override
	public final void selectEntry(int i) {
		// i must be a valid index into the loaded list; before the first read finishes, entries is
		// null and this call fails.
		selectedEntry.setValue(entries.getValue().get(i));
	}

	@Override
	public final void onCleared() {
		super.onCleared();
		// observeForever is not bound to any lifecycle, so the observer is removed here; otherwise
		// it would keep receiving updates after the model is cleared.
		entries.removeObserver(listObserver);
	}
}
