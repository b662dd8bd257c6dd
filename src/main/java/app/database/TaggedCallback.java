/*
 * Bundles several unrelated callbacks into one class. kind picks the body for accept and e, while
 * apply, then and run use target the same way whatever kind holds. Each body casts target to the
 * type it expects, so the kind and target given at construction must agree. The bodies update view
 * models, copy a task's outcome into a result source, dispatch a search to the ingredients tab, or
 * continue the launcher to its main screen.
 */
package app.database;

import androidx.lifecycle.t_2;

import app.category.CategoryViewModelImpl;

import app.concurrent.SharedExecutors;

import app.filter.FilterViewModel;

import app.functions.UnaryFunction;

import app.ingredients2.ProductSearchViewModel;

import app.product.ProductFragment;

import app.runtime.Intrinsics;

import app.rx.disposables.Disposable;
import app.rx.functions.RxAction;
import app.rx.functions.RxConsumer;
import app.rx.functions.RxFunction;
import app.rx.sources.RxSource;

import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.tasks.TaskResultSource;

import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.module.main.launcher.LauncherActivity;

import ingredients.tab.IngredientsTabArguments;

import interactor.BaseUseCase;
import interactor.ObservableUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

// kind selects which callback body runs against the shared target
public final class TaggedCallback implements TaskContinuation, RxConsumer, RxFunction, t_2, RxAction {
    public final int kind;
    /**
     * The object the callback acts on; its required type depends on kind and on the entry point
     * called.
     */
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2 marks a use case as in progress on subscription, kind 4 publishes a loaded category,
     * and any other kind filters the diets list.
     */
    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2: {
                BaseUseCase useCase = (ObservableUseCase) target;
                Disposable disposable = (Disposable) value;
                // Only the flag is set; the Disposable that arrives is not stored.
                useCase.inProgress = true;
                return;
            }
            case 4: {
                CategoryViewModelImpl viewModel = (CategoryViewModelImpl) target;
                CategoryEntity entity = (CategoryEntity) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.category.setValue(entity);
                return;
            }
            // Keeps only diets whose id is in the user's selection, in input order. Example:
            // selected ids [2, 5] and a list with ids 1, 2, 5, 7 keep the diets with ids 2 and 5.
            default: {
                FilterViewModel viewModel = (FilterViewModel) target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                List<Integer> selectedDietIds = viewModel.userManager.selectedDiets();
                Intrinsics.checkNotNullExpressionValue(selectedDietIds, "userManager.selectedDiets()");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                Iterable iterable = (Iterable) list;
                ArrayList filteredDiets = new ArrayList();
                for (Object item : iterable) {
                    Object diet;
                    Object entry = diet = item;
                    if (selectedDietIds.contains(((DietEntity) diet).getId())) {
                        filteredDiets.add(entry);
                    }
                }
                // Filtered diets are appended to any already held rather than replacing them.
                // dietsLoaded is set before loadData runs, so loadData already sees the diets as
                // loaded.
                viewModel.diets.addAll(filteredDiets);
                viewModel.dietsLoaded = true;
                viewModel.loadData();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object input) {
        // Adapts a UnaryFunction into an Rx function; its result must be an RxSource, or the cast
        // fails.
        UnaryFunction function = (UnaryFunction) this.target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (RxSource) function.invoke(input);
    }

    /**
     * Copies a finished task's outcome into the completer: the result on success, otherwise the
     * exception when there is one. A failed task with no exception leaves the completer untouched,
     * and the method always returns null.
     */
    @Override
    public final Object then(PendingTask task) {
        TaskResultSource completer = (TaskResultSource) target;
        ExecutorService executor = SharedExecutors.executor;
        if (task.isSuccessful()) {
            completer.setResult(task.getResult());
        } else if (task.getException() != null) {
            completer.setException(task.getException());
        }
        return null;
    }

    /**
     * Kind 6 refreshes the product search results whenever a new list arrives; every other kind
     * treats the value as a search query.
     */
    @Override
    public final void e(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6: {
                ProductSearchViewModel viewModel = (ProductSearchViewModel) target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.refreshResults();
                return;
            }
            default: {
                ProductFragment fragment = (ProductFragment) target;
                String query = (String) value;
                // A non-null query opens the ingredients tab with that query and then closes
                // viewModel2; a null query dispatches nothing.
                if (query != null) {
                    fragment.wcDispatcher.get().dispatch(new IngredientsTabArguments(null, false, -1.0F, -1.0F, query, true));
                    fragment.viewModel2.close();
                } else {
                    int defaultValue = ProductFragment.DEFAULT_VALUE;
                    fragment.getClass();
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Used as an action that moves the launcher on to its main screen.
        LauncherActivity activity = (LauncherActivity) target;
        int defaultState = LauncherActivity.DEFAULT_STATE;
        activity.proceedToMain();
    }
}
