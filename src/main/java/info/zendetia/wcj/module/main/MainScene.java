/*
 * Scene for the main screen. It builds MainBinding from the main layout. In setUpContent it
 * observes the view model's restore result through ShopRestoredObserver, which shows a one-button
 * dialog for each known value.
 */
package info.zendetia.wcj.module.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MainBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

class MainScene extends AppScene {

  public final MainViewModel viewModel;

  /**
   * Constructs a new {@code MainScene} instance tied to given {@code activity} and
   * {@code viewModel}.
   */
  public MainScene(MainActivity activity, MainViewModel viewModel) {
    super(activity);
    this.viewModel = viewModel;
  }

  public final void showDialog(int message) {
    // Uses a light Material dialog theme without an action bar. The OK button has no listener, so
    // it only dismisses the dialog.
    AlertDialog.Builder builder = new AlertDialog.Builder(activity,
        android.R.style.Theme_Material_Light_Dialog_NoActionBar);
    builder.setMessage(message);
    builder.setPositiveButton(R.string.btn_ok, null);
    builder.show();
  }

  @Override
  public final void setUpContent() {
    // The observer keeps this scene so it can show dialogs and clear the result.
    viewModel.getRestoreResult().observe(getLifecycleOwner(), new ShopRestoredObserver(this));
  }

  @Override
  public final MainBinding createBinding(LayoutInflater inflater, ViewGroup view) {
    // With no parent, XML layout params on the root are not resolved against a container.
    View root = inflater.inflate(R.layout.main_scene, null, false);
    // The bottom navigation view is only checked, not kept in the binding; missingId names the
    // first required view that is absent.
    int missingId = R.id.bottomNavigationView;
    if ((BottomNavigationView) ViewBindings.findChildViewById(root, R.id.bottomNavigationView) != null) {
      missingId = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(root, R.id.content);
      if (content != null) {
        return new MainBinding((ConstraintLayout) root, content);
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
