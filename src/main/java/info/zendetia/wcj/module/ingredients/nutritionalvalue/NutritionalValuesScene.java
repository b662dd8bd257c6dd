package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import nutrition.NutritionalValueAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NutritionalValuesBinding;
import androidx.viewbinding.ViewBindings;

import dagger.Lazy;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

import java.util.List;

/**
 * Scene listing nutritional values. Every click goes straight to the callback: onNutrientClick
 * passes the key, and onItemClick passes null.
 */
class NutritionalValuesScene extends AppScene<NutritionalValuesBinding>
    implements NutritionalValuesView {

  public final NutritionalValuesCallback callback;
  public final NutritionalValuesViewModel viewModel;
  public final Lazy<NutritionalValueAdapter> adapterProvider;

  public NutritionalValuesScene(AppCompatActivity activity,
                                NutritionalValuesCallback callback,
                                NutritionalValuesViewModel viewModel,
                                Lazy<NutritionalValueAdapter> adapterProvider) {
    super(activity);
    this.callback = callback;
    this.viewModel = viewModel;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public final void setupViews() {
    NutritionalValuesBinding binding = (NutritionalValuesBinding) getBinding();
    binding.recyclerView
        .setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
    // The list observer below also calls adapterProvider.get(). Both calls must yield the same
    // adapter, or updates would not reach the shown list.
    binding.recyclerView.setAdapter(adapterProvider.get());

    viewModel.getNutritionalValues().observe(getLifecycleOwner(), items -> adapterProvider.get().setItems((List) items));

    bindClickHandler(binding.btnClose);
  }

  @Override
  public final void onNutrientClick(String nutrientKey) {
    callback.returnNutritionalValue(nutrientKey);
  }

  @Override
  public final void onItemClick() {
    callback.returnNutritionalValue(null);
  }

  @Override
  public final NutritionalValuesBinding createBinding(LayoutInflater layoutInflater, ViewGroup view) {
    // Views are checked in order. missingId always names the view currently being checked, so the
    // exception points at the first one that is absent.
    View root = layoutInflater.inflate(R.layout.ingredients_scene_nutritional_values, view, false);
    int missingId = R.id.btnClose;
    ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(root, R.id.btnClose);
    if (btnClose != null) {
      missingId = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
      if (recyclerView != null) {
        missingId = R.id.txtTitle;
        // The title is only checked for presence; the binding does not keep it.
        if ((TextView) ViewBindings.findChildViewById(root, R.id.txtTitle) != null) {
          return new NutritionalValuesBinding((CoordinatorLayout) root, btnClose, recyclerView);
        }
      }
    }
    // Fails at inflation when the layout lacks a required view, naming that view's resource entry.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
