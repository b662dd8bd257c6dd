package info.zendetia.wcj.module.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.h0_2;

import app.billing.StoreClient;
import app.binding.MainBinding;
import app.compat.PermissionCompat;
import app.di2.MainNavFragment;
import app.parcel2.EventBus;
import app.scheduling.LiveDataAdapter;
import app.scheduling.NavigationAdapter;
import app.tutorial.TutorialArguments;
import app.ui.BaseScene2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import info.zendetia.wcj.R;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.module.store.shop.ShopAction;

import mvp.EventChannel;

import provision.InstanceProvider;

import obroren.MainEventConsumer;

/**
 * Main screen with bottom navigation. Tab content is a fragment placed in R.id.content and looked
 * up by its tag.
 */
public class MainActivity extends BaseScene2<MainBinding, Object> {

  public static final int NO_ACTION;

  public InstanceProvider<EventChannel<ShopAction>> shopProvider;
  public InstanceProvider<EventChannel<TutorialArguments>> restoreEventProvider;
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

  /**
   * Every fragment whose tag differs from fragmentTag gets its own transaction first. Untagged
   * fragments are always included.
   */
  public final void showFragment(Bundle bundle, String fragmentTag) {
    for (Fragment fragment : getSupportFragmentManager().c.f()) {
      final String fragmentTagB = fragment.S;
      if (fragmentTagB == null || !fragmentTagB.contentEquals(fragmentTag)) {
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(getSupportFragmentManager());
        transaction.i(fragment);
        transaction.f();
      }
    }

    Fragment notificationFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
    // On the first visit the fragment is created with the tag as class name plus the given bundle.
    // It is added under that same tag so later calls find it.
    if (notificationFragment == null) {
      // reading the field initializes the fragment class
      int classInit = MainNavFragment.CLASS_INIT;
      Bundle arguments = new Bundle();
      arguments.putString("AppNavHost:Fragment:ClassName", fragmentTag);
      arguments.putBundle("AppNavHost:Fragment:Arguments", bundle);
      notificationFragment = new MainNavFragment();
      notificationFragment.p0(arguments);
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(getSupportFragmentManager());
      transaction.d(R.id.content, notificationFragment, fragmentTag);
      transaction.m(notificationFragment);
      transaction.p = true;
      transaction.f();
    }
    else {
      // An existing fragment gets at most one transaction, and none is committed when neither
      // condition holds.
      androidx.fragment.app.a_2 transaction = null;
      if (notificationFragment.U) {
        transaction = new androidx.fragment.app.a_2(getSupportFragmentManager());
        transaction.b(new q0_2.a_2(7, notificationFragment));
      }
      if (getSupportFragmentManager().x != notificationFragment) {
        if (transaction == null) {
          transaction = new androidx.fragment.app.a_2(getSupportFragmentManager());
        }
        transaction.m(notificationFragment);
      }

      if (transaction != null) {
        transaction.f();
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    final BottomNavigationView navigationView = findViewById(R.id.bottomNavigationView);
    navigationView.setOnItemSelectedListener(new NavigationAdapter(this, navigationView));
    h0_2.d(viewModel.getShowWarning()).observe(this, new LiveDataAdapter(4, navigationView));

    MainArguments requestedArgs = null;
    // A launch request needs both "entityId" and "category". A null category value becomes "none".
    final Bundle bundle = getIntent().getExtras();
    if (bundle != null
        && bundle.containsKey("entityId")
        && bundle.containsKey("category")) {
      final int entityId = bundle.getInt("entityId");
      final String category = bundle.getString("category", "none");
      requestedArgs = new MainArguments(entityId, category);
    }

    // handled stays false for "shop" and for unknown categories. Those requests are never stored,
    // and on a fresh start they still open the ingredients tab.
    boolean handled = false;
    if (requestedArgs != null) {
      String categoryB = requestedArgs.category;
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
        viewModel.setLaunchRequest(requestedArgs);
      }
    }
    // On recreation savedState is non-null, so the restored tab is kept instead of forcing
    // ingredients.
    if (savedState == null && !handled) {
      navigationView.setSelectedItemId(R.id.menuItemIngredients);
    }

    // Errors thrown while subscribing are caught here as well as registration errors.
    try {
      EventBus.INSTANCE
          .register(this)
          .subscribe(new MainEventConsumer(2, this));
    }
    catch (Exception e) {
      // a failed registration does not stop the screen from starting
    }

    if (!userRepository.isSynced()) {
      restoreEventProvider.get().send(new TutorialArguments(true));
    }

    viewModel.observeArticles();

    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older versions
    // never ask for it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      final String permission = Manifest.permission.POST_NOTIFICATIONS;
      if (PermissionCompat.checkPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        final String[] permissions = {permission};
        requestPermissions(permissions, 1001);
      }
    }
  }

  /**
   * The session is refreshed on both pause and resume.
   */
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
    userRepository.refreshSession();
    articleSyncer.refresh();
  }
}
