/*
 * Builds and wires the diet list view. createBinding inflates the layout and checks its required
 * children, and setupViews attaches a vertical list with a DietAdapter, feeds it the view model's
 * items and hooks the close button. Row and cell taps arrive through onDietSelected and onClose,
 * which forward to the view model's selectDiet and cancel; the view model then posts a result that
 * the activity returns. The binding is read through getPresenter() and cast, so that call must
 * return the ChooseDietSceneBinding made by createBinding.
 */
package info.zendetia.wcj.module.scanner.diets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DietAdapter;

import java.util.List;

import databinding.ChooseDietSceneBinding;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

import javax.inject.Provider;

import app.core.adapter.Identifiable;

import androidx.viewbinding.ViewBindings;

public class ChooseDietScene
        extends AppScene<ChooseDietSceneBinding>
        implements ChooseDietSceneContract {

    public final ChooseDietPresenter presenter;

    public final ChooseDietViewModel viewModel;

    public final Provider<DietAdapter> adapterProvider;

    public ChooseDietScene(androidx.appcompat.app.AppCompatActivity activity,
                           ChooseDietPresenter presenter,
                           ChooseDietViewModel viewModel,
                           Provider<DietAdapter> adapterProvider) {
        super(activity);
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.adapterProvider = adapterProvider;
    }

    //<editor-fold desc="LifeCycle">
    @Override
    public final void setupViews() {
        ChooseDietSceneBinding binding = (ChooseDietSceneBinding) getPresenter();
        ((ChooseDietSceneBinding) getPresenter()).recyclerView.getContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding = (ChooseDietSceneBinding) getPresenter();
        RecyclerView.Adapter adapter = adapterProvider.get();
        binding.recyclerView.setAdapter(adapter);

        LiveData items = viewModel.getItems();
        LifecycleOwner owner = getLifecycleOwner();
        // Items go to a fresh adapterProvider.get() on each update, not to the adapter attached
        // above, so both calls must yield the same instance for the shown list to change.
        items.observe(owner, list -> adapterProvider.get().setItems((List<Identifiable>) list));

        setCloseButton(((ChooseDietSceneBinding) getPresenter()).btnClose);
    }
    //</editor-fold>

    //<editor-fold desc="Presenter">
    @Override
    public final void onClose() {
        // Cancelling makes the view model post a result with id -1, the no-diet value that the
        // activity returns.
        viewModel.cancel();
    }

    @Override
    public final void onDietSelected(int diet) {
        // The tapped id becomes the result as it is, with no check that it names a listed diet.
        viewModel.selectDiet(diet);
    }
    //</editor-fold>

    //<editor-fold desc="Settings">
    @Override
    public final ChooseDietSceneBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The parent argument is not used; the view is inflated detached, and its root must be a
        // CoordinatorLayout for the cast when the binding is built.
        View view = inflater.inflate(R.layout.scanner_scene_diets, null, false);
        // id follows the view being checked, so the thrown message names the first one missing;
        // for example, a found close button but no recyclerView reports recyclerView.
        int id = R.id.btnClose;
        ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.txtTitle;
                // txtTitle must exist but is not kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTitle) != null) {
                    return new ChooseDietSceneBinding((CoordinatorLayout) view, btnClose, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    //</editor-fold>
}
