/*
 * Main screen hosting the bottom navigation. Each tab shows a MainNavFragment tagged with a
 * fragment class name, and the view model's new-article flag drives a badge on the articles tab.
 * Launch extras can pick the starting tab or open the shop. onCreate also subscribes messaging
 * topics when user data is not yet loaded, may open the tutorial, starts the article check and
 * asks for notification permission. onResume and onPause refresh the session, and onResume also
 * refreshes the store client. The injected fields must be set before onCreate reads them.
 */
package info.zendetia.wcj.module.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Transformations;

import app.billing.StoreClient;
import app.binding.MainBinding;
import androidx.core.content.ContextCompat;
import app.di2.MainNavFragment;
import com.google.android.gms.tasks.Tasks;
import app.tutorial.TutorialArguments;
import app.ui.BaseScene2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import info.zendetia.wcj.R;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.module.store.shop.ShopAction;

import mvp.Navigator;
import mvp.SceneView;

import javax.inject.Provider;

import com.google.firebase.messaging.FirebaseMessaging;
import app.feed.Category;

public class MainActivity extends BaseScene2<MainBinding, SceneView<MainBinding>> {

  public static final int NO_ACTION;

  public Provider<Navigator> shopProvider;
  public Provider<Navigator> restoreEventProvider;
  public StoreClient articleSyncer;
  public UserDao userRepository;

  public MainViewModel viewModel;

  static {
    NO_ACTION = 0;
  }

  @Override
  public final String getScreenName() {
    return "G\u0142\u00f3wny widok";
  }

  public final void showFragment(Bundle bundle, String fragmentTag) {
    // Every fragment whose tag is null or differs from the requested one is detached in its own
    // committed transaction, so only the target tab stays attached.
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      final String fragmentTagB = fragment.getTag();
      if (fragmentTagB == null || !fragmentTagB.contentEquals(fragmentTag)) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.detach(fragment);
        transaction.commit();
      }
    }

    // The tag is the fragment class name, so a tab's fragment is created once and later reattached
    // with its state.
    Fragment notificationFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
    if (notificationFragment == null) {
      // reading the field initializes the fragment class
      int classInit = MainNavFragment.CLASS_INIT;
      Bundle arguments = new Bundle();
      // The target class name and the caller's bundle travel as arguments under these two keys.
      arguments.putString("AppNavHost:Fragment:ClassName", fragmentTag);
      arguments.putBundle("AppNavHost:Fragment:Arguments", bundle);
      notificationFragment = new MainNavFragment();
      notificationFragment.setArguments(arguments);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.content, notificationFragment, fragmentTag);
      // Making it the primary navigation fragment lets its child fragment manager handle back
      // presses first.
      transaction.setPrimaryNavigationFragment(notificationFragment);
      transaction.setReorderingAllowed(true);
      transaction.commit();
    }
    else {
      // A transaction is opened only when something must change. If the tab is already attached
      // and primary, nothing is committed.
      FragmentTransaction transaction = null;
      if (notificationFragment.isDetached()) {
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.attach(notificationFragment);
      }
      if (getSupportFragmentManager().getPrimaryNavigationFragment() != notificationFragment) {
        if (transaction == null) {
          transaction = getSupportFragmentManager().beginTransaction();
        }
        transaction.setPrimaryNavigationFragment(notificationFragment);
      }

      if (transaction != null) {
        transaction.commit();
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    final BottomNavigationView navigationView = findViewById(R.id.bottomNavigationView);
    // The handler always returns true, so the tapped item is always shown as selected.
    navigationView.setOnItemSelectedListener(item -> onTabSelected(navigationView, item.getItemId()));
    // distinctUntilChanged passes on the first value and then only changes, so the badge is
    // touched only when the flag flips.
    Transformations.distinctUntilChanged(viewModel.getShowWarning()).observe(this, show -> showArticlesBadge(navigationView, (Boolean) show));

    MainArguments requestedArgs = null;
    final Bundle bundle = getIntent().getExtras();
    // Both extras must be present. A null category value then becomes "none", which matches no
    // branch below.
    if (bundle != null
        && bundle.containsKey("entityId")
        && bundle.containsKey("category")) {
      final int entityId = bundle.getInt("entityId");
      final String category = bundle.getString("category", "none");
      requestedArgs = new MainArguments(entityId, category);
    }

    boolean handled = false;
    if (requestedArgs != null) {
      String categoryB = requestedArgs.category;
      // The shop case sends a ShopAction but leaves handled false. No launch request is stored,
      // and on a fresh start the ingredients tab is still selected below.
      if ("shop".contentEquals(categoryB)) {
        shopProvider.get()
            .send(new ShopAction(StoreClient.Product.NONE));
      }
      else if ("ingredient".contentEquals(categoryB)) {
        navigationView.setSelectedItemId(R.id.menuItemIngredients);
        handled = true;
      }
      else if ("diet".contentEquals(categoryB)) {
        navigationView.setSelectedItemId(R.id.menuItemDiets);
        handled = true;
      }
      else if ("article".contentEquals(categoryB)) {
        navigationView.setSelectedItemId(R.id.menuItemArticles);
        handled = true;
      }

      if (handled) {
        // The request stays in the view model's launchRequest until clearLaunchRequest sets it to
        // null. setSelectedItemId above has already run onTabSelected.
        viewModel.setLaunchRequest(requestedArgs);
      }
    }
    // After recreation the fragment manager restores the fragments, so the default tab is chosen
    // only on a first start without a handled request.
    if (savedState == null && !handled) {
      navigationView.setSelectedItemId(R.id.menuItemIngredients);
    }

    try {
      // Tasks.forResult gives an already completed task. Registering with the activity ties the
      // success listener to its lifecycle.
      Tasks.forResult(null)
          .addOnSuccessListener(this, result -> {
            // The topics are subscribed once per install.
            if (!userRepository.isLoaded()) {
              for (Category category : Category.values()) {
                // One topic per Category value, named by its tag.
                FirebaseMessaging.getInstance().subscribeToTopic(category.getTag());
              }
              userRepository.sync();
            }
          });
    }
    catch (Exception e) {
      // a failed registration does not stop the screen from starting
    }

    // Until the user data counts as synced, every start sends TutorialArguments(true) through the
    // restoreEventProvider navigator.
    if (!userRepository.isSynced()) {
      restoreEventProvider.get().send(new TutorialArguments(true));
    }

    viewModel.observeArticles();

    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
    // request. 1001 is the request code passed back to onRequestPermissionsResult.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      final String permission = Manifest.permission.POST_NOTIFICATIONS;
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        final String[] permissions = {permission};
        requestPermissions(permissions, 1001);
      }
    }
  }

  /**
   * Bottom navigation: shows the tab's fragment, tagged with its class name; opening the articles
   * tab also clears the new-article badge.
   */
  public final boolean onTabSelected(BottomNavigationView navigationView, int itemId) {
    // Ingredients is the fallback, used for menuItemIngredients and for any unknown id.
    String fragmentClass = "ingredients.tab.IngredientsTabFragment";
    if (itemId == R.id.menuItemDiets) {
      fragmentClass = "info.zendetia.wcj.module.diets.list.DietsFragment";
    } else if (itemId == R.id.menuItemScanner) {
      fragmentClass = "info.zendetia.wcj.module.scanner.scanner.ScannerFragment";
    } else if (itemId == R.id.menuItemArticles) {
      fragmentClass = "info.zendetia.wcj.module.articles.list.ArticlesFragment";
      // Posting runs hideProgress after the current selection handling returns, which removes the
      // articles badge.
      navigationView.post(new HideProgressRunnable(this));
    } else if (itemId == R.id.menuItemMore) {
      fragmentClass = "info.zendetia.wcj.module.main.more.MoreFragment";
    }
    // Each tab gets a fresh, empty bundle; it matters only when the fragment is first created.
    showFragment(new Bundle(), fragmentClass);
    return true;
  }

  /**
   * The new-article badge on the articles tab.
   */
  public final void showArticlesBadge(BottomNavigationView navigationView, boolean show) {
    if (show) {
      navigationView.getOrCreateBadge(R.id.menuItemArticles).setVisible(true);
    } else {
      navigationView.removeBadge(R.id.menuItemArticles);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    userRepository.refreshSession();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode,
                                               String[] permissions,
                                               int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The session is refreshed on both resume and pause.
    userRepository.refreshSession();
    articleSyncer.refresh();
  }
}
