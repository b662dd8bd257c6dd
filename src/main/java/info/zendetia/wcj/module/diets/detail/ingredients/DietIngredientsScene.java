/*
 * Shows the diet's ingredients in a list with a search box. createBinding requires both a
 * RecyclerView and the txtQuery EditText; onEnter then restores the saved query into the box,
 * attaches a linear layout and the adapter, pushes each ingredients list into the adapter, and
 * sends debounced, de-duplicated query text back to the view model. A row click hides the keyboard
 * and passes the row's position to the presenter. clearPresenter undoes the adapter and
 * subscription set-up.
 */
package info.zendetia.wcj.module.diets.detail.ingredients;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import info.zendetia.wcj.databinding.DietIngredientsBinding;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.Lazy;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import ingredients.DietIngredientDelegateAdapter;

public class DietIngredientsScene extends AppScene<DietIngredientsBinding> implements DietIngredientsView {


    public final DietIngredientsViewModel viewModel;

    public final Lazy<DietIngredientDelegateAdapter> adapterProvider;
    public final DietIngredientsPresenter presenter2;

    public DietIngredientsScene(final Fragment config, final DietIngredientsPresenter presenter, final DietIngredientsViewModel viewModel, final Lazy<DietIngredientDelegateAdapter> adapterProvider) {
        super(config);
        this.presenter2 = presenter;
        this.viewModel = viewModel;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final void onEnter() {
        final DietIngredientsBinding binding = (DietIngredientsBinding) getPresenter();
        final DietIngredientsViewModel viewModel = this.viewModel;
        // On first entry the query is null, so the box is empty; the text stream below starts with
        // that empty text, and setQuery("") then keeps every ingredient, since every name contains
        // "".
        binding.txtQuery.setText((CharSequence) viewModel.getQuery().getValue());
        final DietIngredientsBinding presenter = (DietIngredientsBinding) this.getPresenter();
        final RecyclerView recyclerView2 = ((DietIngredientsBinding) this.getPresenter()).recyclerView;

        final Context context = recyclerView2.getContext();
        final LinearLayoutManager layout = new LinearLayoutManager(context);
        presenter.recyclerView.setLayoutManager(layout);
        final Lazy<DietIngredientDelegateAdapter> adapterProvider = this.adapterProvider;
        final RecyclerView.Adapter adapter = adapterProvider.get();
        ((DietIngredientsBinding) this.getPresenter()).recyclerView.setAdapter(adapter);
        final LiveData values = viewModel.getIngredients();
        final LifecycleOwner lifecycleOwner = this.getLifecycleOwner();
        // dagger Lazy returns the same instance on each get, so the adapter receiving lists is the
        // one attached above.
        final DietIngredientDelegateAdapter listAdapter = adapterProvider.get();
        // Bound to the lifecycle owner, so list updates stop when it is destroyed.
        values.observe(lifecycleOwner, list -> listAdapter.setItems((List) list));

        // Query text changes are debounced before being passed to the view model
        final EditText editText = ((DietIngredientsBinding) this.getPresenter()).txtQuery;
        // Only text left unchanged for 700 ms passes: typing "oat" quickly sends one "oat" rather
        // than "o", "oa" and "oat".
        final Observable<CharSequence> text = RxTextView.textChanges(editText).debounce(700L, TimeUnit.MILLISECONDS);
        final Function<CharSequence, String> function = CharSequence::toString;
        final Observable<String> map = text.map(function);
        final Observable<String> wrap = map.distinctUntilChanged();
        // debounce emits on a background scheduler, so setQuery is called off the main thread; the
        // view model's postValue accepts that.
        final Consumer<String> callback = viewModel::setQuery;
        final LambdaObserver<String> disposableObserver = new LambdaObserver<>(callback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        wrap.subscribe(disposableObserver);
        final Disposable[] disposables = {disposableObserver};
        // Registering the subscription in stateHolder lets clearPresenter clear it along with the
        // view.
        this.stateHolder.addAll(disposables);
    }

    @Override
    public final DietIngredientsBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View root = layoutInflater.inflate(R.layout.diets_scene_detail_ingredients, viewGroup, false);
        // missingId tracks which lookup is under way, so the exception names the first view the
        // layout lacks.
        int missingId = R.id.recyclerView;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.txtQuery;
            final EditText txtQuery = (EditText) ViewBindings.findChildViewById(root, R.id.txtQuery);
            if (txtQuery != null) {
                return new DietIngredientsBinding((ConstraintLayout) root, recyclerView, txtQuery);
            }
        }
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The adapter is detached through the binding before the binding reference is dropped at the
     * end; reversing the order would leave nothing to reach the RecyclerView.
     */
    @Override
    public final void clearPresenter() {
        ((DietIngredientsBinding) getPresenter()).recyclerView.setAdapter(null);
        stateHolder.clear();
        presenter = null;
    }

    @Override
    public final void onItemClick(int position) {
        // The keyboard is closed before the presenter opens the chosen ingredient.
        hideKeyboard();
        presenter2.selectIngredient(position);
    }
}
